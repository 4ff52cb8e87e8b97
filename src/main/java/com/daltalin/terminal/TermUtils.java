/*
 * Static bridge to native terminal code. The static block loads the terminal library when the
 * class is initialized, so the first call into any method here triggers that load.
 */
package com.daltalin.terminal;

import android.os.ParcelFileDescriptor;

public abstract class TermUtils {
   /**
    * Only the raw int descriptor from fd.getFd() is passed on, together with cmd, cwd, argv and
    * envp, so fd must be non-null. The native int result is returned unchanged.
    */
   public static int createSubprocess(ParcelFileDescriptor fd, String cmd, String cwd, String[] argv, String[] envp) {
      return createSubprocessInternal(cmd, cwd, argv, envp, fd.getFd());
   }

   private static native int createSubprocessInternal(String cmd, String cwd, String[] argv, String[] envp, int fd);

   public static native void sendSignal(int pid, int signal);

   public static native void setPtyUTF8ModeInternal(int fd, boolean utf8Mode);

   public static native void setPtyWindowSizeInternal(int fd, int rows, int cols, int width, int height);

   public static native int waitFor(int pid);

   static {
      System.loadLibrary("terminal");
   }
}
