/*
 * A singleton click listener that opens /antivirus/scan, the same route SafetyScanClickListener
 * uses, with an empty bundle.
 */
package f.o.a.e.tool.item;

import android.os.Bundle;
import android.view.View;

import app.common.utils.AppUtils;

public final class VirusScanClickListener implements View.OnClickListener {
  public static final VirusScanClickListener INSTANCE = new VirusScanClickListener();

  @Override
  public final void onClick(View view) {
    AppUtils.navigateToPath(view.getContext(), new Bundle(), "/antivirus/scan");
  }

  private VirusScanClickListener() {
  }
}
