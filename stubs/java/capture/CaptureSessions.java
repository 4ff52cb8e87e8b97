// Stand-in for androidx.core.view.contentcapture.ContentCaptureSessionCompat's API 29 helper (an AAR, not
// served) under the name the decompiled code uses; the work is done by android.view.contentcapture.
package capture;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class CaptureSessions {
    private CaptureSessions() {
    }

    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parent, long virtualId) {
        return session.newAutofillId(parent, virtualId);
    }
}
