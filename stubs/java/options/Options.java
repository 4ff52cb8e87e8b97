// Stand-in for com.google.android.gms.common.api.Api.ApiOptions under the name the decompiled code uses (Google
// Play services, not served): the options a Play services API client is created with; sign-in is not rebuilt.
package options;

public interface Options {
}
