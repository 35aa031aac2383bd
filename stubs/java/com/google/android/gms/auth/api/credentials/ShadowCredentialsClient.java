// Stand-in for the Smart Lock for Passwords credentials store of Google Play services. The served
// CredentialsClient (play-services-auth) answers "API not available" without the Play services app,
// which the Robolectric device lacks, so this Robolectric shadow (registered in
// src/test/resources/robolectric.properties) keeps saved credentials in memory for the process: save stores
// (or replaces) a credential by its id, request hands back the most recently saved one, or fails with
// SIGN_IN_REQUIRED when none is saved.
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.LinkedHashMap;
import java.util.Map;

@Implements(CredentialsClient.class)
public class ShadowCredentialsClient {

    private static final Map<String, Credential> SAVED = new LinkedHashMap<>();

    @Implementation
    public Task<Void> save(Credential credential) {
        synchronized (SAVED) {
            SAVED.remove(credential.getId());
            SAVED.put(credential.getId(), credential);
        }
        return Tasks.forResult(null);
    }

    @Implementation
    public Task<CredentialRequestResponse> request(CredentialRequest request) {
        Credential latest = null;
        synchronized (SAVED) {
            for (Credential credential : SAVED.values()) {
                latest = credential;
            }
        }
        if (latest == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        Credential found = latest;
        CredentialRequestResponse response = new CredentialRequestResponse();
        response.setResult(new CredentialRequestResult() {
            @Override
            public Credential getCredential() {
                return found;
            }

            @Override
            public Status getStatus() {
                return Status.RESULT_SUCCESS;
            }
        });
        return Tasks.forResult(response);
    }
}
