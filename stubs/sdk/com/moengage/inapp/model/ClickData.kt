// Stand-in for the MoEngage InApp module (click data and actions), not the vendor's code.
package com.moengage.inapp.model

import com.moengage.inapp.model.actions.Action

class ClickData(val action: Action)
