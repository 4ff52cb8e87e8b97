// Stand-in for material3 ColorScheme under the name the decompiled code uses (Compose for Android is not
// served): the colours as packed ARGB longs (a primary ... n background, o onBackground).
package P;

public class k0_2 {
    public long a = 0xFF6750A4L;
    public long n = 0xFFFFFBFEL;
    public long o = 0xFF1C1B1FL;
}
