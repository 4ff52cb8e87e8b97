// Stand-in for the analytics SDK's consent sources (Firebase measurement, not rebuilt) under the name the decompiled
// code uses; code is the character each is stored as.
package app.consent;

public enum ConsentState {
    UNSET('0'),
    MANIFEST('1'),
    API('2'),
    INITIALIZATION('3'),
    TCF('4');

    public final char code;

    ConsentState(char code) {
        this.code = code;
    }
}
