/*
 * Turns each view click into a call on one shared callback, passing the source id given at
 * construction so the callback can tell which listener fired.
 */
package app.callback;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
  public final ClickCallback mListener;

  public final int mSourceId;

  public ClickForwarder(ClickCallback listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    mListener._internalCallbackOnClick(mSourceId, view);
  }

  public interface ClickCallback {
    void _internalCallbackOnClick(int sourceId, View view);
  }
}
