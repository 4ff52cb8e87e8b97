// Stand-in for com.google.android.gms.common.internal.IAccountAccessor under the name the decompiled code uses
// (Google Play services, not served): the account a remote service is fetched for; sign-in is not rebuilt.
package M4;

public interface i {
}
