/*
 * Holds two stored composables that draw full-width buttons with the literal hint text: one
 * contained button with a 12 dp icon and one outlined button.
 */
package app.ui.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norberen.store.R

object ButtonLambdas {

   val lambda_1 = @Composable {
        ContainedButton(
            modifier = Modifier.fillMaxWidth(),
            buttonHint = "Login",
            iconRes = R.drawable.ic_scan_code_mini,
            iconModifier = Modifier.size(12.dp),
            onClick = {})
    }

   /**
    * The trailing empty lambda fills OutlinedButton's last function parameter.
    */
   val lambda_2 = @Composable { OutlinedButton(
        modifier = Modifier.fillMaxWidth(),
        buttonHint = "Login"
    ) {} }
}
