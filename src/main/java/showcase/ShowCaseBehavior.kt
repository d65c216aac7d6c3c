package showcase

import app.ui.views.CalloutDrawer

/**
 * The default show case: the target's own bounds with its message beside them.
 */
class ShowCaseBehavior : ShowCaseShape by CalloutDrawer(0f)
