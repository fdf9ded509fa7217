package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * A Parcelable whose fields are written with ids (SafeParcelWriter), so that old and new versions
 * read each other. The nested annotations name the creator, the fields and the constructor.
 */
public interface SafeParcelable extends Parcelable {
    /**
     * Annotation defaults cannot be null in Java, so this string stands for "not given" in the
     * getter, type and default-value elements below.
     */
    String NULL = "SAFE_PARCELABLE_NULL_STRING";

    @interface Class {
        String creator();

        boolean validate() default false;
    }

    @interface Constructor {
    }

    @interface Field {
        int id();

        String getter() default NULL;

        String type() default NULL;

        /**
         * Left as NULL, no default is declared for the field.
         */
        String defaultValue() default NULL;

        String defaultValueUnchecked() default NULL;
    }

    @interface Param {
        int id();
    }

    @interface Reserved {
        int[] value();
    }

    @interface VersionField {
        int id();

        String getter() default NULL;

        String type() default NULL;
    }
}
