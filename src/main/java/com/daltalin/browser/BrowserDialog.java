/*
 * Dialog that hosts a BrowserView. The dialog's title follows the page title, and its progress bar
 * shows while a page loads. It registers itself as the view's title, loading and loaded listener,
 * so the WebView's callbacks drive the dialog header. The setUrl and setFile methods only start a
 * load. The open variants load a URL or local file and then show the dialog.
 */
package com.daltalin.browser;

import android.view.View;

import com.evretor.app.core.AppContext;
import com.evretor.app.ui.Dialog;

import java.io.File;

public final class BrowserDialog extends Dialog implements BrowserView.OnTitleReceivedListener,
        BrowserView.OnPageLoadingListener, BrowserView.OnPageLoadedListener {
   /**
    * Marked transient, so Java serialization skips the view.
    */
   public final transient BrowserView browserView;
   public static final long serialVersionUID = 0L;
   public static final BrowserDialog.Companion Companion = new BrowserDialog.Companion();

   public final BrowserView getBrowserView() {
      return this.browserView;
   }

   public BrowserDialog(AppContext appContext) {
      super(appContext);
      this.enableActionBar();
      // This is only a placeholder until the first page reports its title through onTitleReceived.
      this.setTitle("Browser");
      this.browserView = new BrowserView(this.getContext());
      this.browserView.setOnTitleReceivedListener(this);
      this.browserView.setOnPageLoadingListener(this);
      this.browserView.setOnPageLoadedListener(this);
      this.setContent(this.browserView);
      View backButton = this.getActionBar().getBackButton();
      // 0 is View.VISIBLE. The action bar's back button is shown explicitly so it can drive web
      // history.
      backButton.setVisibility(0);
      backButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Back steps through the page history rather than closing the dialog.
            BrowserDialog.this.getBrowserView().goBack();
         }
      });
   }

   @Override
   public void onTitleReceived(String title) {
      this.setTitle(title);
   }

   @Override
   public void onPageLoading(String url) {
      // The spinner stays on until onPageFinished fires for the page and onPageLoaded turns it
      // off.
      this.enableProgressBar(true);
   }

   @Override
   public void onPageLoaded(String url) {
      this.enableProgressBar(false);
   }

   public final void setUrl(String url) {
      this.browserView.loadUrl(url);
   }

   public final void open(String url) {
      this.setUrl(url);
      this.open();
   }

   public final void setFile(String path) {
      this.setUrl("file://" + path);
   }

   public final void setFile(File file) {
      String absolutePath = file.getAbsolutePath();
      this.setFile(absolutePath);
   }

   public final void open(File file) {
      this.setFile(file);
      this.open();
   }

   public static final class Companion {
      public Companion() {
      }
   }
}
