/*
 * Draws a pill-shaped outlined text field whose background and label colours reflect three states
 * (error, filled and empty), with an optional error line beneath it. Both colours are chosen
 * before layout from isError and the current value. The caller owns the text: typed input is only
 * passed to onValueChange, and the field shows whatever value it receives on the next composition.
 */
package app.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.black
import app.ui.theme.lightGreen
import app.ui.theme.lightRed
import app.ui.theme.red
import app.ui.theme.white
import app.util2.isNotNullOrEmpty

@Composable
fun AppEditField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    errorMessage: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    hint: String,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
) {
    // Error wins over having text, so "Hello" with isError true gets lightRed, with isError false
    // gets lightGreen, and an empty value gets white.
    val contentColor =
        when {
            isError -> MaterialTheme.colors.lightRed
            value.isNotNullOrEmpty() -> MaterialTheme.colors.lightGreen
            else -> MaterialTheme.colors.white
        }

    // Uses the same precedence as the background, so the label colour and the background always
    // switch together.
    val typeEditColor =
        when {
            isError -> MaterialTheme.colors.red
            value.isNotNullOrEmpty() -> MaterialTheme.colors.primary
            else -> MaterialTheme.colors.black
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = value,
            enabled = enabled,
            readOnly = !enabled,
            textStyle = MaterialTheme.typography.subtitle2,
            onValueChange = { onValueChange(it) },
            label = { Text(text = hint) },
            isError = isError,
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            maxLines = maxLines,
            shape = RoundedCornerShape(100.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = MaterialTheme.colors.black,
                backgroundColor = contentColor,
                focusedLabelColor = typeEditColor,
                unfocusedLabelColor = typeEditColor,
            ),
        )

        // The message is shown independently of isError: a message can appear on a field not
        // styled as an error, and an error without a message shows no text. The non-null assertion
        // below relies on this check.
        if (errorMessage.isNotNullOrEmpty()) {
            Text(
                text = errorMessage!!,
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption,
                modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 4.dp)
                    .fillMaxWidth(),
            )
        }
    }
}

@Composable
@Preview()
fun AppEditFieldPreview() {
    // Shows the filled, non-error state, so the preview uses the green background and the primary
    // label colour.
    AppEditField(
        value = "Hello",
        onValueChange = {},
        errorMessage = "",
        isError = false,
        hint = "Email",
    )
}
