/*
 * A runtime-retained annotation that IntentManager reads from receive methods. An empty array
 * leaves that criterion unchecked.
 */
package com.daltalin.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ReceiverFilter {
    String[] action() default {};

    String[] mimeType() default {};

    String[] path() default {};

    String[] scheme() default {};
}
