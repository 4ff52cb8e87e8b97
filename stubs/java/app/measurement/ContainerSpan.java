// Stand-in for an internal interface of Google Analytics for Firebase (measurement; not served) under the name the
// decompiled code uses: the supplier a phenotype flag reads its value through (getFlag: the flag's current value, read
// from a flag set such as U2_2). Nothing asks a flag service, so the values are the flags' defaults.
package app.measurement;

public interface ContainerSpan {
    Object getFlag();
}
