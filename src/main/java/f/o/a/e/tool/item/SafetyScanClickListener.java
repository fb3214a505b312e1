/*
 * A single shared click listener that opens /antivirus/scan with an empty bundle. It is built once
 * in the static block because the constructor is private.
 */
package f.o.a.e.tool.item;

import android.os.Bundle;
import android.view.View;

import app.common.utils.AppUtils;

public final class SafetyScanClickListener implements View.OnClickListener {
  public static final SafetyScanClickListener INSTANCE;

  @Override
  public final void onClick(View view) {
    AppUtils.navigateToPath(view.getContext(), new Bundle(), "/antivirus/scan");
  }

  private SafetyScanClickListener() {
  }

  static {
    INSTANCE = new SafetyScanClickListener();
  }
}
