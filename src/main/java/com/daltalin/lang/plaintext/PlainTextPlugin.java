/*
 * Editor plugin for plain text. canOpen decides whether a URI is accepted, and Content is the
 * composer-driven entry that receives the opened URI and its text. canOpen tries the extension
 * check first. Only for a file-scheme URI does it fall back to running the `file` command through
 * the app's Shell. Any exception on that path is printed and ends in false.
 */
package com.daltalin.lang.plaintext;

import android.net.Uri;

import com.daltalin.core.AppContext;
import com.daltalin.core.Shell;

import editor.EditorPlugin;

import files.UriUtils;

import g0.i_2;
import g0.m1_2;
import g0.w_2;

import h6.d_2;

import ja.o_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import r.v_2;

public final class PlainTextPlugin extends EditorPlugin {
   /**
    * context must be non-null, because the check throws before super runs, so the base class never
    * receives null.
    */
   public PlainTextPlugin(AppContext context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      super(context);
   }

   @Override
   public final void Content(Uri uri, d_2 text, i_2 composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
      w_2 composerImpl = (w_2)composer;
      composerImpl.a0(-1142881181);
      if ((changed & 1) == 0 && composerImpl.y()) {
         composerImpl.T();
      }
      m1_2 scope = composerImpl.t();
      if (scope != null) {
         v_2 restart = new v_2(this, uri, text, changed, 18);
         scope.d = restart;
      }
   }

   @Override
   public final boolean canOpen(Uri uri) {
      AppContext context = this.context;
      // A URI whose extension checks as txt is accepted at once, whatever its scheme, without
      // starting any shell process.
      if (v9.d_2.i(UriUtils.getExtension(context, uri), "txt")) {
         return true;
      }
      // Only file-scheme URIs reach the shell. Any other scheme whose extension check failed
      // returns false.
      if (v9.d_2.i(uri.getScheme(), "file")) {
         // Let the `file` command tell whether the content is text
         File file = a0.m1_2.Q2(uri);
         try {
            Shell shell = context.getShell();
            String[] command = new String[3];
            command[0] = "file";
            // -L makes `file` follow a symbolic link and report on its target rather than on the
            // link itself.
            command[1] = "-L";
            String path = file.getPath();
            v9.d_2.v(path, "file.path");
            command[2] = path;
            InputStream inputStream = shell.exec(command).getInputStream();
            v9.d_2.v(inputStream, "process.inputStream");
            Charset charset = ja.a_2.a;
            InputStreamReader reader = new InputStreamReader(inputStream, charset);
            String output = v9.d_2.o0(new BufferedReader(reader, 8192));
            // Either marker is enough: output that tests positive for ASCII or for UTF accepts the
            // file. The output is only tested this way, never parsed further.
            return o_2.X0(output, "ASCII", false) || o_2.X0(output, "UTF", false);
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }
      return false;
   }
}
