/*
 * Checked exception that carries a Status. Its message joins the status's f and B fields with ":
 * ", using an empty string when B is null.
 */
package client;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.f + ": " + (status.B == null ? "" : status.B));
        this.status = status;
    }
}
