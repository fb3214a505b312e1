/*
 * Refreshes a cleaning screen when scan sizes change; of the listener callbacks, only
 * onSizeChanged does any work. It reads total and selected sizes from the fragment's store, sets
 * the clean button's visibility, runs PellaNiaScanFragment.applyItemCheck for each of the four
 * scan models with its matching clean spec, and has the data holder redraw the item rows. When the
 * store's total is zero or less, it builds a WxCleaningFragment with size "0" and posts
 * showResultPage to the main thread one second later, which adds that page to the fragment
 * container.
 */
package app.res.drawable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import pellania.scan.model.ScanHeaderModel;
import pellania.scan.model.ScanModel;

import com.cleaner.app.feature.adapter.CleanDataHolder;

import app.scan.ProgressListener;

import app.cleaner2.CacheCleaner;
import com.daldedex.cleaner.R;

public final class PellaNiaPresenter
  implements ProgressListener
{
  public final PellaNiaScanFragment fragment;
  /**
   * Each of the four scan models is paired with exactly one clean spec in onSizeChanged, so
   * swapping two of these fields would check rows against the wrong category.
   */
  public final ScanModel imageModel;
  public final ScanModel videoModel;
  public final ScanModel documentModel;
  public final ScanModel emojiModel;
  public final CleanDataHolder dataHolder;
  /**
   * Only its unit is read, and it is passed on to the result page.
   */
  public final ScanHeaderModel headerModel;

  public PellaNiaPresenter(PellaNiaScanFragment fragment, ScanModel imageModel, ScanModel videoModel, ScanModel documentModel, ScanModel emojiModel, CleanDataHolder dataHolder, ScanHeaderModel headerModel) {
      this.fragment = fragment;
      this.imageModel = imageModel;
      this.videoModel = videoModel;
      this.documentModel = documentModel;
      this.emojiModel = emojiModel;
      this.dataHolder = dataHolder;
      this.headerModel = headerModel;
  }

  /**
   * Tick, text and progress updates leave the screen unchanged; only size changes refresh it.
   */
  @Override
  public void onTick(long millisUntilFinished)
  {
  }

  @Override
  public void onTextChanged(String text)
  {
  }

  @Override
  public void onProgress(int progress)
  {
  }

  /**
   * The size argument is ignored, and the totals are read again from fragment.store. This needs
   * the fragment's view, since the lookup result goes straight to
   * setVisibility.
   */
  @Override
  public void onSizeChanged(long size)
  {
      long totalSize = fragment.store.getTotalSize();

      View view = fragment.getView();
      // A positive total shows the button here, but the selected-size check below sets its
      // visibility again, so with a total of 2048 and nothing selected it ends up GONE.
      if (totalSize > 0L) {
          ((AppCompatButton) (view == null ? null : view.findViewById(R.id.btn_wx_clean_scan_clean))).setVisibility(View.VISIBLE);
      }
              
              // the clean button stays only while something is selected
              int visibility = fragment.store.getSelectedSize() > 0L ? View.VISIBLE : View.GONE;
		       
		      view = fragment.getView();
              ((AppCompatButton) (view == null ? null : view.findViewById(R.id.btn_wx_clean_scan_clean))).setVisibility(visibility);
              
              PellaNiaScanFragment.applyItemCheck(fragment, imageModel, CacheCleaner.ImageCleanSpec.INSTANCE);
              PellaNiaScanFragment.applyItemCheck(fragment, videoModel, CacheCleaner.VideoCleanSpec.INSTANCE);
              PellaNiaScanFragment.applyItemCheck(fragment, documentModel, CacheCleaner.DocumentCleanSpec.INSTANCE);
              PellaNiaScanFragment.applyItemCheck(fragment, emojiModel, CacheCleaner.EmojiCleanSpec.INSTANCE);
              // refresh the rows from position 1 on
              dataHolder.notifyItemRangeChanged(1, 5);
              // The total is read again after the checks; at zero or below, the result page is
              // queued with size "0" and the header's unit.
              if (this.fragment.store.getTotalSize() <= 0) {
              final WxCleaningFragment wxCleaningFragment = new WxCleaningFragment();
              Bundle b = new Bundle();
              b.putString("size", "0");
              b.putString("title", "微信很干净");
              b.putString("unit", this.headerModel.unit);
              wxCleaningFragment.setArguments(b);
              // A handler on the main looper with a 1000 ms delay runs the swap one second later
              // on the UI thread, whatever thread called onSizeChanged.
              final Handler handler = new Handler(Looper.getMainLooper());
              handler.postDelayed(() -> PellaNiaPresenter.showResultPage(fragment, wxCleaningFragment), 1000);
              }
      }
  
  
  // Puts the result page into the fragment container.
  public static final void showResultPage(PellaNiaScanFragment fragment, WxCleaningFragment wxCleaningFragment) {
        	    // Nothing is shown when the fragment manager is null at the time the delayed swap runs.
        	    FragmentManager fragmentManager = fragment.getFragmentManager();
        	    if (fragmentManager != null) {
        	        // add places the result page over whatever already sits in the container
        	        // rather than replacing it, and commit only schedules the change.
        	        FragmentTransaction transaction = fragmentManager.beginTransaction();
        	        transaction.add(R.id.fragment_container, wxCleaningFragment);
        	        transaction.commit();
        	    }
        	}
}
