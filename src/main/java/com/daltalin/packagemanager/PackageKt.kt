/*
 * Maps the architecture suffixes in package file names to Arch values and works out the device's
 * own Arch, which Package uses when parsing names and checking compatibility.
 */
package com.daltalin.packagemanager

import android.os.Build
import com.daltalin.app.core.AppContext
import java.util.regex.Pattern

private val archPattern = Pattern.compile("(.*?)(?:_(arm|x86))?(?:_@(\\d+))?\\.qpk")

/**
 * Detects whether this package name contains a known architecture
 */
internal fun String.isArch() = this == "arm" || this == "x64" || this == "x86" ||
        this == "arm64"

/**
 * Accepts exactly the four strings that isArch recognises and throws on anything else, so callers
 * test with isArch first.
 */
internal fun String.parseArch(): Arch = when(this) {
  "arm" -> Arch.ARM
  "x64" -> Arch.X64
  "x86" -> Arch.X86
  "arm64" -> Arch.ARM64
  else -> throw IllegalArgumentException("$this not an arch. Use isArch() before " +
                                         "calling this function.")
}

private val currentArchLazy by lazy {
  // The system is 64 bit if it is LOLLIPOP or newer and reports 64 bit ABIs
  val lollipopOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
  val is64BitSystem = lollipopOrAbove && Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()
  val cpuAbi = AppContext.CPU_ABI
  // The ABI prefix picks the family, and is64BitSystem picks the width within it: "arm64-v8a" on a
  // 64-bit system gives ARM64, and "x86_64" takes the 'x' branch.
  if(cpuAbi.startsWith("arm")) {
    if(is64BitSystem) Arch.ARM64 else Arch.ARM
  } else if('x' in cpuAbi) {
    if(is64BitSystem) Arch.X64 else Arch.X86
  } else {
    throw IllegalStateException("Unsupported architecture")
  }
}

internal val currentArch get() = currentArchLazy
