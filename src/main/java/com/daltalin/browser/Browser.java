/*
 * Opens web pages from incoming VIEW intents, either in a browser window already showing the same
 * address or in a new one. The constructor reads the activity's meta-data bundle, filters its
 * keys, maps them through several lookups, and stores the collected list. receive passes the data
 * URI of a VIEW intent to openInBrowser. openInBrowser accepts http and https URIs, plus other
 * URIs whose path ends in "html" or "htm", and returns true whenever it shows a window.
 */
package com.daltalin.browser;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.lifecycle.e1_2;

import com.daltalin.core.AppContext;
import com.daltalin.core.Module;

import extensions.FilteredSequence;
import extensions.MappedSequence;
import extensions.SequenceOps;

import iterables.IterableOps;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import utils.ActivityUtils;

import web.BundleLookup;
import web.ContextLookup;
import web.WebContent;

public final class Browser extends Module {

  /**
   * Assigned once, in the constructor, from the meta-data keys that pass the filter.
   */
  public final List urlMatchers;

  public Browser(AppContext context) {
    super(context);
    Bundle metaData = ActivityUtils.getMetaData(context);

    FilteredSequence intentFilters = SequenceOps.filter(IterableOps.asSequence(metaData.keySet()),
      e1_2.F);

    // Each kept key goes through BundleLookup over the same metaData bundle, then through e1_2.G,
    // then through ContextLookup with the context, and toList collects the results.
    this.urlMatchers = SequenceOps.toList(new MappedSequence(new MappedSequence(
      new MappedSequence(intentFilters, new BundleLookup(0, metaData), 2),
      e1_2.G, 2),
      new ContextLookup(context, 0), 2));
  }

  @Override
  public boolean receive(Intent intent) {
    // Any action other than VIEW returns false without looking at the data.
    if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
      Uri dataUri = intent.getData();
      // A VIEW intent with no data URI is declined.
      if (dataUri == null) return false;
      return openInBrowser(dataUri);
    }
    return false;
  }

  public final boolean openInBrowser(Uri uri) {
    if (!Intrinsics.areEqual(uri.getScheme(), "http") &&
      !Intrinsics.areEqual(uri.getScheme(), "https")) {
      String path = uri.getPath();
      if (path == null || !StringsKt.endsWith(path, "html", false)) {
        path = uri.getPath();
        if (path == null || !StringsKt.endsWith(path, "htm", false)) {
          return false;
        }
      }
    }

    AppContext context = this.context;
    List<BrowserWindow> browserWindows = (List<BrowserWindow>) context.getWindowRegistry().getWindows(BrowserWindow.class);
    for (BrowserWindow window : browserWindows) {
      // The first window whose current URL parses to an equal Uri is reused: its in-memory cache
      // is cleared, it reloads and is shown, so no duplicate window opens.
      if (Intrinsics.areEqual(Uri.parse(window.webContent.getUrl()), uri)) {
        WebContent ui = window.webContent;
        WebView webView = ui.webView;
        webView.clearCache(false);
        webView.reload();
        window.show();
        return true;
      }
    }

    // No window matched, so a new one loads the URI's string form.
    BrowserWindow window = new BrowserWindow(context);
    String url = uri.toString();
    WebView webView = window.webContent.webView;
    webView.clearCache(false);
    webView.loadUrl(url);
    window.show();

    return true;
  }
}
