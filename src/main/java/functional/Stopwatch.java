/*
 * Formats the elapsed time as text when kind is 0; any other kind falls back to Object's toString.
 * While running, the elapsed nanoseconds are System.nanoTime minus startTick, and when stopped the
 * value is zero. isRunning and startTick are public and set by the caller. The time is shown in
 * the largest unit in which it reaches at least one whole unit, with four significant digits and a
 * short unit suffix.
 */
package functional;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
  public boolean isRunning;

  public long startTick;
  public final int kind;

  public Stopwatch(int kind) {
    this.kind = kind;
  }

  public String toString() {
    switch (this.kind) {
      case 0: {
        long nanos;
        if (this.isRunning) {
          int zero = Logs.ZERO;
          nanos = System.nanoTime() - this.startTick;
        } else {
          nanos = 0L;
        }
        // Largest unit in which the elapsed time is at least one
        TimeUnit unit = TimeUnit.DAYS;
        TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
        // For 90,000,000,000 ns, days and hours convert to 0 and minutes to 1, so minutes is
        // chosen, and the output reads "1.500 min".
        if (unit.convert(nanos, timeUnit2) <= 0) {
          unit = TimeUnit.HOURS;
          if (unit.convert(nanos, timeUnit2) <= 0) {
            unit = TimeUnit.MINUTES;
            if (unit.convert(nanos, timeUnit2) <= 0) {
              unit = TimeUnit.SECONDS;
              if (unit.convert(nanos, timeUnit2) <= 0) {
                unit = TimeUnit.MILLISECONDS;
                if (unit.convert(nanos, timeUnit2) <= 0) {
                  unit = TimeUnit.MICROSECONDS;
                  if (unit.convert(nanos, timeUnit2) <= 0) {
                    // Zero or negative elapsed time fails every test and ends in nanoseconds.
                    unit = timeUnit2;
                  }
                }
              }
            }
          }
        }
        double elapsed = nanos;
        // The number of nanoseconds in one chosen unit: 60,000,000,000 for minutes.
        double nanosPerUnit = timeUnit2.convert(1L, unit);
        int zero = Logs.ZERO;
        Double valueOf = Double.valueOf(elapsed / nanosPerUnit);
        // Locale.ROOT keeps '.' as the decimal separator whatever the default locale is.
        String formatted = String.format(Locale.ROOT, "%.4g", valueOf);

        String abbreviation;
        switch (unit) {
          case NANOSECONDS:
            abbreviation = "ns";
            break;
          case MICROSECONDS:
            abbreviation = "\u03bcs";
            break;
          case MILLISECONDS:
            abbreviation = "ms";
            break;
          case SECONDS:
            abbreviation = "s";
            break;
          case MINUTES:
            abbreviation = "min";
            break;
          case HOURS:
            abbreviation = "h";
            break;
          case DAYS:
            abbreviation = "d";
            break;
          default:
            // Unreachable, since all seven TimeUnit constants are listed above.
            throw new AssertionError();
        }

        return formatted + " " + abbreviation;
      }
      default:
        return super.toString();
    }
  }
}
