/*
 * Forwards each compound button checked-change event to one shared callback, tagged with the
 * integer source id fixed at construction, so a single callback object can tell many buttons
 * apart.
 */
package app.callback;

import android.widget.CompoundButton;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
  public final CheckedCallback mListener;

  public final int mSourceId;

  public CheckedChangeForwarder(CheckedCallback listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    mListener._internalCallbackOnCheckedChanged(mSourceId, button, isChecked);
  }

  public interface CheckedCallback {
    void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean isChecked);
  }
}
