/*
 * Collects a response's field values in one Android Parcel and turns that parcel back into JSON
 * text. A response built empty takes values one field at a time through the overriding setters.
 * Each setter goes through beginField, which opens the object header on the first write, and
 * finishParcel closes it, after which no more values can be added. fromResponse instead parcels an
 * existing safe-parcelable response together with the field mappings of its class and nested
 * types. toString reads the closed parcel field by field against those mappings, recursing into
 * nested parcels; writeToParcel stores the version, the data parcel and, unless built empty, the
 * mappings.
 */
package com.google.android.gms.common.server.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.abstract_;
import com.google.android.gms.common.util.import_;
import com.google.android.gms.common.util.native_;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * A SafeParcelable specialization of FastJsonResponse.
 */
@SafeParcelable.Class(creator = "SafeParcelResponseCreator")
@abstract_
@u2bcu640.do_
public class SafeParcelResponse extends FastSafeParcelableJsonResponse {

    /**
     * Creator the platform uses to read instances back out of a Parcel.
     */
    @NonNull
    @u2bcu640.do_
    public static final Parcelable.Creator<SafeParcelResponse> CREATOR = new SafeParcelResponseCreator();

    /**
     * Written as field id 1 by writeToParcel; every constructor except the parcel constructor sets
     * it to 1.
     */
    @SafeParcelable.VersionField(getter = "getVersionCode", id = 1)
    private final int versionCode;
    // Holds the response's field values, written as one safe parcelable object.
    @SafeParcelable.Field(getter = "getParcel", id = 2)
    private final Parcel parcel;

    // How this response was created; the field mappings are only written out when it was not
    // created empty.
    private final int storageMode;

    // Field mappings of the root class and of every nested concrete type.
    @SafeParcelable.Field(getter = "getFieldMappingDictionary", id = 3)
    private final FieldMappingDictionary fieldMappingDictionary;

    // Canonical name of the root response class, used to look up its field mappings.
    @Nullable
    private final String className;

    /**
     * Only meaningful while parseState is STATE_WRITING: configParseState or finishParcel sets it,
     * and finishParcel passes it back with the parcel to close the header.
     */
    private int headerStart; // Start position of the object header written into parcel
    /**
     * Only moves forward, from NOT_STARTED to WRITING on the first field write and then to
     * FINISHED in finishParcel. Both non-empty constructors start at FINISHED, so their parcels
     * reject any setter call.
     */
    private int parseState; // STATE_NOT_STARTED, STATE_WRITING or STATE_FINISHED

    /**
     * Rebuilds a response read from a parcel. The dictionary may be null, in which case className
     * stays null, OooO0Oo returns null and toString refuses to run.
     */
    @SafeParcelable.Constructor
    SafeParcelResponse(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) Parcel parcel, @SafeParcelable.Param(id = 3) FieldMappingDictionary dictionary) {
        this.versionCode = versionCode;
        // The data parcel is required; checkNotNull throws on null before any other field is set.
        this.parcel = Preconditions.checkNotNull(parcel);
        this.storageMode = STORAGE_FROM_PARCEL;
        this.fieldMappingDictionary = dictionary;
        if (this.fieldMappingDictionary == null) {
            this.className = null;
        } else {
            // className is taken from the dictionary so that toString and OooO0Oo can find the
            // root class's mappings.
            this.className = this.fieldMappingDictionary.OooOoO0();
        }
        // The received parcel already holds a complete object, so finishParcel leaves it untouched
        // and configParseState throws on any setter call.
        this.parseState = STATE_FINISHED;
    }

    /**
     * Used only by fromResponse: the given object writes itself into a freshly obtained Parcel.
     */
    private SafeParcelResponse(SafeParcelable parcelable, FieldMappingDictionary dictionary, String className) {
        this.versionCode = 1;
        this.parcel = Parcel.obtain();
        // The object writes its whole parcel form here, so the state is FINISHED from the start
        // and finishParcel returns this parcel unchanged.
        parcelable.writeToParcel(parcel, 0 /* flags */);
        this.storageMode = STORAGE_FROM_OBJECT;
        this.fieldMappingDictionary = Preconditions.checkNotNull(dictionary);
        this.className = Preconditions.checkNotNull(className);
        this.parseState = STATE_FINISHED;
    }

    /**
     * Builds an empty response to be filled field by field. Both arguments are required, and
     * className must be a key the dictionary knows, because OooO0Oo and toString look up the root
     * mappings by it.
     */
    public SafeParcelResponse(FieldMappingDictionary dictionary, String className) {
        versionCode = 1;
        parcel = Parcel.obtain();
        storageMode = STORAGE_EMPTY;
        this.fieldMappingDictionary = Preconditions.checkNotNull(dictionary);
        this.className = Preconditions.checkNotNull(className);
        // NOT_STARTED so the first setter opens the header; if no setter is ever called,
        // finishParcel still writes an empty object.
        this.parseState = STATE_NOT_STARTED;
    }

    /**
     * @return a SafeParcelResponse holding the parcelled data and the field mappings of the given object.
     */
    @NonNull
    @u2bcu640.do_
    public static <T extends FastJsonResponse & SafeParcelable> SafeParcelResponse fromResponse(@NonNull T object) {
        // getCanonicalName returns null for anonymous and local classes, so checkNotNull rejects
        // such objects here.
        final String className = Preconditions.checkNotNull(object.getClass().getCanonicalName());
        final FieldMappingDictionary dictionary = new FieldMappingDictionary(object.getClass());
        // All nested types are added to the dictionary first; the two calls that follow run only
        // once that is complete.
        populateFieldMappings(dictionary, object);
        dictionary.OooOooo();
        dictionary.Oooo0();
        // The type bound guarantees the object is also a SafeParcelable, so the cast cannot fail.
        return new SafeParcelResponse((SafeParcelable) object, dictionary, className);
    }

    /**
     * Adds the field mappings of the object's class, and of every nested concrete type, to the dictionary.
     */
    private static void populateFieldMappings(FieldMappingDictionary dictionary, FastJsonResponse object) {
        final Class<? extends FastJsonResponse> clazz = object.getClass();
        // Classes for which dictionary.Oooo returns true are skipped entirely. The class's own
        // mappings are added before its nested types are walked.
        if (!dictionary.Oooo(clazz)) {
            final Map<String, Field<?, ?>> fieldMappings = object.OooO0Oo();
            dictionary.Oooo0O0(clazz, fieldMappings);
            for (String key : fieldMappings.keySet()) {
                final Field<?, ?> field = fieldMappings.get(key);
                // A non-null OooO00o_2 marks a field holding a nested response type. An instance
                // is created through its no-argument constructor only to ask it for its own
                // mappings.
                final Class concreteType = field.OooO00o_2;
                if (concreteType != null) {
                    try {
                        // newInstance needs an accessible no-argument constructor; its failures
                        // are wrapped in IllegalStateException naming the type. A type that is not
                        // a FastJsonResponse fails the cast with ClassCastException.
                        populateFieldMappings(dictionary, (FastJsonResponse) concreteType.newInstance());
                    } catch (InstantiationException e) {
                        throw new IllegalStateException("Could not instantiate an object of type "
                                .concat(String.valueOf(Preconditions.checkNotNull(field.OooO00o_2).getCanonicalName())), e);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException("Could not access object of type "
                                .concat(String.valueOf(Preconditions.checkNotNull(field.OooO00o_2).getCanonicalName())), e);
                    }
                }
            }
        }
    }

    /**
     * Check that given field exists and initialize {@link #parcel} for writing
     */
    private final void beginField(Field<?, ?> field) {
        Parcel parcel;
        // An id of -1 means the field has no safe parcelable id, and every value in the parcel is
        // stored under its field id.
        if (field.o0OoO0o == -1) {
            throw new IllegalStateException("Field does not have a valid safe parcelable field id.");
        }
        parcel = this.parcel;
        if (parcel == null) {
            throw new IllegalStateException("Internal Parcel object is null.");
        }
        // Runs before each value is written: the first write opens the header, and any write after
        // finishParcel throws.
        configParseState(parcel);
    }

    /**
     * Example: on a new response the first setter moves the state from NOT_STARTED to WRITING and
     * records headerStart, and a second setter changes nothing. Once finishParcel has run, the
     * state is FINISHED and a third setter reaches the default branch and throws.
     */
    private final void configParseState(Parcel p) {
        switch (parseState) {
            case STATE_NOT_STARTED:
                headerStart = u2bcu1427.if_.OooO00o(p);
                parseState = STATE_WRITING;
                break;
            case STATE_WRITING:
                // The object header is already open
                break;
            default:
                throw new IllegalStateException("Attempted to parse JSON with a SafeParcelResponse object" +
                        " that is already filled with data.");
        }
    }

    /**
     * Each setter below takes the same two steps: beginField checks the id and state, then one
     * value is written under the field's id from Oooooo0.
     */
    @Override
    protected final void OooO(@NonNull Field<?, ?> field, @NonNull String alias, boolean boolVal) {
        beginField(field);
        u2bcu1427.if_.OooO0oO(parcel, field.Oooooo0(), boolVal);
    }

    @Override
    public final <T extends FastJsonResponse> void OooO00o(@NonNull Field field, @NonNull String alias, @Nullable ArrayList<T> values) {
        // Each list element must itself be a SafeParcelResponse. finishParcel closes its parcel,
        // so that element cannot take more values afterwards.
        beginField(field);
        final ArrayList<Parcel> objects = new ArrayList<>();
        // A null list throws here, after beginField has already opened the header.
        Preconditions.checkNotNull(values);
        for (int i = 0, size = values.size(); i < size; i++) {
            // An element of any other FastJsonResponse type fails this cast with
            // ClassCastException.
            objects.add(((SafeParcelResponse) (T) values.get(i)).finishParcel());
        }
        u2bcu1427.if_.OoooO00(parcel, field.Oooooo0(), objects, true);
    }

    @Override
    public final <T extends FastJsonResponse> void OooO0OO(@NonNull Field field, @NonNull String alias, @NonNull T tmp) {
        beginField(field);
        // The nested response is closed the same way as list elements, and its parcel is written
        // under this field's id.
        final Parcel parcel = ((SafeParcelResponse) tmp).finishParcel();
        u2bcu1427.if_.Oooo0oo(this.parcel, field.Oooooo0(), parcel, true);
    }

    @Nullable
    @Override
    public final Map<String, Field<?, ?>> OooO0Oo() {
        // Null only for a response rebuilt from a parcel that carried no dictionary.
        if (fieldMappingDictionary == null) {
            return null;
        }
        return fieldMappingDictionary.OooOoOO(Preconditions.checkNotNull(className));
    }

    @NonNull
    @Override
    public final Object OooO0o(@NonNull String alias) {
        // Values are never read back by alias; toString builds JSON straight from the parcel.
        throw new UnsupportedOperationException("Converting to JSON does not require this method.");
    }

    @Override
    public final boolean OooO0oo(@NonNull String alias) {
        throw new UnsupportedOperationException("Converting to JSON does not require this method.");
    }

    @Override
    protected final void OooOO0(@NonNull Field<?, ?> field, @NonNull String alias, @Nullable byte[] bytes) {
        beginField(field);
        u2bcu1427.if_.OooOOO0(parcel, field.Oooooo0(), bytes, true);
    }

    @Override
    protected final void OooOO0O(@NonNull Field<?, ?> field, @NonNull String alias, int from) {
        beginField(field);
        u2bcu1427.if_.Oooo000(parcel, field.Oooooo0(), from);
    }

    @Override
    protected final void OooOO0o(@NonNull Field<?, ?> field, @NonNull String alias, long from) {
        beginField(field);
        u2bcu1427.if_.Oooo0OO(parcel, field.Oooooo0(), from);
    }

    @Override
    protected final void OooOOO(@NonNull Field<?, ?> field, @NonNull String alias, @Nullable Map<String, String> values) {
        beginField(field);
        // The string map is copied entry by entry into a Bundle of strings. A null map throws at
        // checkNotNull after beginField has run.
        final Bundle bundle = new Bundle();
        for (String key : Preconditions.checkNotNull(values).keySet()) {
            bundle.putString(key, values.get(key));
        }
        u2bcu1427.if_.OooOO0O(parcel, field.Oooooo0(), bundle, true);
    }

    @Override
    protected final void OooOOO0(@NonNull Field<?, ?> field, @NonNull String alias, @Nullable String from) {
        beginField(field);
        u2bcu1427.if_.OoooOo0(parcel, field.Oooooo0(), from, true);
    }

    @Override
    protected final void OooOOOO(@NonNull Field<?, ?> field, @NonNull String alias, @Nullable ArrayList<String> values) {
        beginField(field);
        // The list is copied into an array in the same order; null elements stay null in the
        // array.
        final int size = Preconditions.checkNotNull(values).size();
        final String[] stringArray = new String[size];
        for (int i = 0; i < size; i++) {
            stringArray[i] = values.get(i);
        }
        u2bcu1427.if_.OoooOoO(parcel, field.Oooooo0(), stringArray, true);
    }

    @Override
    protected final void OooOo(@NonNull Field field, @NonNull String alias, @Nullable BigDecimal from) {
        beginField(field);
        u2bcu1427.if_.OooO0OO(parcel, field.Oooooo0(), from, true);
    }

    @Override
    protected final void OooOoO(@NonNull Field field, @NonNull String alias, @Nullable ArrayList values) {
        beginField(field);
        final int size = Preconditions.checkNotNull(values).size();
        final BigDecimal[] bigDecimals = new BigDecimal[size];
        for (int i = 0; i < size; i++) {
            // Each element is cast, so an element of another type throws ClassCastException at
            // this point.
            bigDecimals[i] = (BigDecimal) values.get(i);
        }
        u2bcu1427.if_.OooO0Oo(parcel, field.Oooooo0(), bigDecimals, true);
    }

    @Override
    protected final void OooOoo(@NonNull Field field, @NonNull String alias, @Nullable BigInteger from) {
        beginField(field);
        u2bcu1427.if_.OooO0o0(parcel, field.Oooooo0(), from, true);
    }

    @Override
    protected final void OooOooo(@NonNull Field field, @NonNull String alias, @Nullable ArrayList values) {
        beginField(field);
        final int size = Preconditions.checkNotNull(values).size();
        final BigInteger[] bigIntegers = new BigInteger[size];
        for (int i = 0; i < size; i++) {
            bigIntegers[i] = (BigInteger) values.get(i);
        }
        u2bcu1427.if_.OooO0o(parcel, field.Oooooo0(), bigIntegers, true);
    }

    @Override
    protected final void Oooo(@NonNull Field field, @NonNull String alias, float from) {
        beginField(field);
        u2bcu1427.if_.OooOo0o(parcel, field.Oooooo0(), from);
    }

    @Override
    protected final void Oooo0(@NonNull Field field, @NonNull String alias, @Nullable ArrayList values) {
        beginField(field);
        final int size = Preconditions.checkNotNull(values).size();
        final boolean[] booleans = new boolean[size];
        for (int i = 0; i < size; i++) {
            // Unboxing throws NullPointerException on a null element and ClassCastException on a
            // non-Boolean element.
            booleans[i] = ((Boolean) values.get(i)).booleanValue();
        }
        u2bcu1427.if_.OooO0oo(parcel, field.Oooooo0(), booleans, true);
    }

    @Override
    protected final void Oooo0o0(@NonNull Field field, @NonNull String alias, double from) {
        beginField(field);
        u2bcu1427.if_.OooOOo(parcel, field.Oooooo0(), from);
    }

    @Override
    protected final void Oooo0oO(@NonNull Field field, @NonNull String alias, @Nullable ArrayList values) {
        beginField(field);
        final int size = Preconditions.checkNotNull(values).size();
        final double[] doubles = new double[size];
        for (int i = 0; i < size; i++) {
            // Unboxing a null element throws NullPointerException; the same holds for the float,
            // int and long lists below.
            doubles[i] = (Double) values.get(i);
        }
        u2bcu1427.if_.OooOOoo(parcel, field.Oooooo0(), doubles, true);
    }

    @Override
    protected final void OoooO0(@NonNull Field field, @NonNull String alias, @Nullable ArrayList values) {
        beginField(field);
        final int size = Preconditions.checkNotNull(values).size();
        final float[] floats = new float[size];
        for (int i = 0; i < size; i++) {
            floats[i] = (Float) values.get(i);
        }
        u2bcu1427.if_.OooOo(parcel, field.Oooooo0(), floats, true);
    }

    @Override
    protected final void OoooOO0(@NonNull Field field, @NonNull String alias, @Nullable ArrayList values) {
        beginField(field);
        final int size = Preconditions.checkNotNull(values).size();
        final int[] ints = new int[size];
        for (int i = 0; i < size; i++) {
            ints[i] = (Integer) values.get(i);
        }
        u2bcu1427.if_.Oooo00O(parcel, field.Oooooo0(), ints, true);
    }

    @Override
    protected final void OoooOOo(@NonNull Field field, @NonNull String alias, @Nullable ArrayList values) {
        beginField(field);
        final int size = Preconditions.checkNotNull(values).size();
        final long[] longs = new long[size];
        for (int i = 0; i < size; i++) {
            longs[i] = (Long) values.get(i);
        }
        u2bcu1427.if_.Oooo0o0(parcel, field.Oooooo0(), longs, true);
    }

    /**
     * Closes the object header of the parcel if that has not been done yet.
     *
     * @return the parcel holding this response's data.
     */
    @NonNull
    public final Parcel finishParcel() {
        // Example: an empty response that was never written is still NOT_STARTED, so the header is
        // opened and closed at once and the parcel holds an empty object. In the FINISHED state
        // nothing is written, so repeated calls are harmless.
        switch (parseState) {
            case STATE_NOT_STARTED:
                headerStart = u2bcu1427.if_.OooO00o(parcel);
                // fall through
            case STATE_WRITING:
                u2bcu1427.if_.OooO0O0(parcel, headerStart);
                parseState = STATE_FINISHED;
                break;
        }
        // The same Parcel field is returned on every call, never a new one.
        return parcel;
    }

    @Override
    @NonNull
    public final String toString() {
        // A response rebuilt from a parcel without mappings cannot name its fields, so this check
        // fails with the given message.
        Preconditions.checkNotNull(fieldMappingDictionary, "Cannot convert to JSON on client side.");
        // Closing the parcel here means toString ends the writing phase: any setter called after
        // it throws.
        final Parcel out = finishParcel();
        // Rewinding to 0 makes reading start at the object header, so each toString call reads the
        // whole parcel again.
        out.setDataPosition(0);
        final StringBuilder sb = new StringBuilder(100);
        appendParcelAsJson(sb, Preconditions.checkNotNull(
                fieldMappingDictionary.OooOoOO(Preconditions.checkNotNull(className))), out);
        return sb.toString();
    }

    /**
     * Appends the fields of the parcel to the string builder as a JSON object. The key of each
     * field is looked up by its safe parcelable field id.
     *
     * @param sb               A StringBuilder that is being filled in with the json string.
     * @param fieldNameToAlias The field mappings of the class whose data the parcel holds.
     * @param out              A Parcel that contains the data for the given SafeParcelResponse -- This parcel will be read
     *                         while the json string is built from it.
     */
    private void appendParcelAsJson(StringBuilder sb, Map<String, Field<?, ?>> fieldNameToAlias, Parcel out) {
        // A comma goes before every printed field except the first; skipped fields do not set this
        // flag.
        boolean okToAppendComma = false;

        // Each field in the parcel is identified by its field id in its header, and the key to put
        // in the StringBuilder is looked up by that id.
        final SparseArray<Map.Entry<String, Field<?, ?>>> fields = new SparseArray<>();
        for (Map.Entry<String, Field<?, ?>> entry : fieldNameToAlias.entrySet()) {
            // Keys the mappings by field id; if two fields share an id, the one met last in the
            // iteration replaces the other.
            fields.put(entry.getValue().Oooooo0(), entry);
        }

        // sb is filled with json string by looping through each field and analyzing
        // the field information as well as the type of the data
        sb.append('{');

        // The parcel has one header for the object, then one header for each field.
        final int groupSize = u2bcu1427.do_.OoooooO(out);
        while (out.dataPosition() < groupSize) {
            // Each pass reads one field header; the id taken from it by Oooo0oo selects the
            // mapping.
            final int iSafeParcelField = u2bcu1427.do_.OoooOOo(out);
            final Map.Entry<String, Field<?, ?>> fieldEntry = fields.get(u2bcu1427.do_.Oooo0oo(iSafeParcelField));
            // Fields whose id has no mapping are stepped over without printing anything.
            if (fieldEntry == null) {
                // Reading the field as a parcel moves the position past its data.
                final Parcel skipped = u2bcu1427.do_.OooOoO0(out, iSafeParcelField);
                if (skipped != null) {
                    // The Parcel created for the skipped field is recycled once it has moved the
                    // position.
                    skipped.recycle();
                }
                continue;
            }
            if (okToAppendComma) {
                sb.append(",");
            }
            String key = fieldEntry.getKey();
            Field<?, ?> field = fieldEntry.getValue();
            okToAppendComma = true;

            sb.append("\"").append(key).append("\":");

            // Three cases are handled: fields with a converter (o0000O0O), array fields (OooO0OO),
            // and plain values. In each case the code in o000OO00, from 0 to 11, chooses the
            // reader that matches the stored type.
            if (field.o0000O0O()) {
                // The raw value read from the parcel is converted before it is appended.
                switch (field.o000OO00) {
                    case 0:
                        appendFieldValue(sb, field, FastJsonResponse.OooOOoo(field, u2bcu1427.do_.OoooOoO(out, iSafeParcelField)));
                        break;
                    case 1:
                        appendFieldValue(sb, field, FastJsonResponse.OooOOoo(field, u2bcu1427.do_.OooO0OO(out, iSafeParcelField)));
                        break;
                    case 2:
                        appendFieldValue(sb, field, FastJsonResponse.OooOOoo(field, u2bcu1427.do_.Ooooo0o(out, iSafeParcelField)));
                        break;
                    case 3:
                        appendFieldValue(sb, field, FastJsonResponse.OooOOoo(field, u2bcu1427.do_.o000oOoO(out, iSafeParcelField)));
                        break;
                    case 4:
                        appendFieldValue(sb, field, FastJsonResponse.OooOOoo(field, u2bcu1427.do_.OoooO(out, iSafeParcelField)));
                        break;
                    case 5:
                        appendFieldValue(sb, field, FastJsonResponse.OooOOoo(field, u2bcu1427.do_.OooO00o(out, iSafeParcelField)));
                        break;
                    case 6:
                        appendFieldValue(sb, field, FastJsonResponse.OooOOoo(field, u2bcu1427.do_.Oooo(out, iSafeParcelField)));
                        break;
                    case 7:
                        appendFieldValue(sb, field, FastJsonResponse.OooOOoo(field, u2bcu1427.do_.Oooo00O(out, iSafeParcelField)));
                        break;
                    case 8:
                    // Codes 8 and 9 are stored the same way as byte arrays; they only differ in
                    // how appendValue encodes them.
                    case 9:
                        appendFieldValue(sb, field, FastJsonResponse.OooOOoo(field, u2bcu1427.do_.OooO0oo(out, iSafeParcelField)));
                        break;
                    case 10:
                        Bundle bundle = u2bcu1427.do_.OooO0oO(out, iSafeParcelField);
                        final Map<String, String> stringMap = new HashMap<>();
                        for (String streamKey : bundle.keySet()) {
                            // A null string value in the Bundle is rejected by checkNotNull.
                            stringMap.put(streamKey, Preconditions.checkNotNull(bundle.getString(streamKey)));
                        }
                        appendFieldValue(sb, field, FastJsonResponse.OooOOoo(field, stringMap));
                        break;
                    case 11:
                        // Nested response fields cannot have a converter, so code 11 is rejected.
                        throw new IllegalArgumentException("Method does not accept concrete type.");
                    default:
                        throw new IllegalArgumentException("Unknown field out type = " +
                                field.o000OO00);
                }
            } else if (field.OooO0OO) {
                // Example: an int list holding 1, 2 and 3 is written by the helper between these
                // brackets, giving [1,2,3].
                sb.append("[");
                switch (field.o000OO00) {
                    case 0:
                        com.google.android.gms.common.util.if_.OooOO0o(sb, u2bcu1427.do_.OooOo0(out, iSafeParcelField));
                        break;
                    case 1:
                        com.google.android.gms.common.util.if_.OooOOO(sb, u2bcu1427.do_.OooO0Oo(out, iSafeParcelField));
                        break;
                    case 2:
                        com.google.android.gms.common.util.if_.OooOOO0(sb, u2bcu1427.do_.OooOo0o(out, iSafeParcelField));
                        break;
                    case 3:
                        com.google.android.gms.common.util.if_.OooOO0O(sb, u2bcu1427.do_.OooOOOO(out, iSafeParcelField));
                        break;
                    case 4:
                        com.google.android.gms.common.util.if_.OooOO0(sb, u2bcu1427.do_.OooOO0o(out, iSafeParcelField));
                        break;
                    case 5:
                        com.google.android.gms.common.util.if_.OooOOO(sb, u2bcu1427.do_.OooO0O0(out, iSafeParcelField));
                        break;
                    case 6:
                        com.google.android.gms.common.util.if_.OooOOOO(sb, u2bcu1427.do_.OooO0o0(out, iSafeParcelField));
                        break;
                    case 7:
                        com.google.android.gms.common.util.if_.OooOOOo(sb, u2bcu1427.do_.Oooo00o(out, iSafeParcelField));
                        break;
                    case 8:
                    case 9:
                    case 10:
                        // The message names codes 8, 9 and 10 as BASE64, BASE64_URL_SAFE and
                        // STRING_MAP; arrays of these kinds cannot be printed.
                        throw new UnsupportedOperationException(
                                "List of type BASE64, BASE64_URL_SAFE, or STRING_MAP is not supported");
                    case 11:
                        // Each nested parcel is rewound and printed as an object using the nested
                        // type's mappings from o00000oo. Two elements therefore give
                        // [{...},{...}], with a comma before each element after the first.
                        final Parcel[] parcelArray = u2bcu1427.do_.OooOoO(out, iSafeParcelField);
                        final int arraySize = parcelArray.length;
                        for (int i2 = 0; i2 < arraySize; ++i2) {
                            if (i2 > 0) {
                                sb.append(",");
                            }
                            parcelArray[i2].setDataPosition(0);
                            appendParcelAsJson(sb, field.o00000oo(), parcelArray[i2]);
                        }
                        break;
                    default:
                        throw new IllegalStateException("Unknown field type out.");
                }
                sb.append("]");
            } else {
                // Codes 0 to 6 append the read value directly. 7 is quoted after import_.OooO0O0,
                // 8 and 9 are encoded byte arrays in quotes, 10 is an object of strings, and 11 is
                // a nested object.
                switch (field.o000OO00) {
                    case 0:
                        sb.append(u2bcu1427.do_.OoooOoO(out, iSafeParcelField));
                        break;
                    case 1:
                        sb.append(u2bcu1427.do_.OooO0OO(out, iSafeParcelField));
                        break;
                    case 2:
                        sb.append(u2bcu1427.do_.Ooooo0o(out, iSafeParcelField));
                        break;
                    case 3:
                        sb.append(u2bcu1427.do_.o000oOoO(out, iSafeParcelField));
                        break;
                    case 4:
                        sb.append(u2bcu1427.do_.OoooO(out, iSafeParcelField));
                        break;
                    case 5:
                        sb.append(u2bcu1427.do_.OooO00o(out, iSafeParcelField));
                        break;
                    case 6:
                        sb.append(u2bcu1427.do_.Oooo(out, iSafeParcelField));
                        break;
                    case 7:
                        String stringFromParcel = u2bcu1427.do_.Oooo00O(out, iSafeParcelField);
                        sb.append("\"").append(import_.OooO0O0(stringFromParcel))
                                .append("\"");
                        break;
                    case 8:
                        byte[] base64FromParcel = u2bcu1427.do_.OooO0oo(out, iSafeParcelField);
                        sb.append("\"").append(com.google.android.gms.common.util.for_.OooO0Oo(base64FromParcel))
                                .append("\"");
                        break;
                    case 9:
                        byte[] base64UrlSafeFromParcel = u2bcu1427.do_.OooO0oo(out,
                                iSafeParcelField);
                        sb.append("\"").append(com.google.android.gms.common.util.for_.OooO0o0(base64UrlSafeFromParcel))
                                .append("\"");
                        break;
                    case 10:
                        Bundle stringMapFromParcel = u2bcu1427.do_.OooO0oO(out, iSafeParcelField);
                        Set<String> streamKeySet = stringMapFromParcel.keySet();
                        sb.append("{");
                        // Keys follow the Bundle's keySet iteration order, and each value goes
                        // through import_.OooO0O0 before it is quoted.
                        boolean firstString = true;
                        for (String streamKey : streamKeySet) {
                            if (!firstString) {
                                sb.append(",");
                            }
                            sb.append("\"").append(streamKey).append("\":\"").append(import_.OooO0O0(stringMapFromParcel.getString(streamKey)))
                                    .append("\"");
                            firstString = false;
                        }
                        sb.append("}");
                        break;
                    case 11:
                        Parcel nestedParcel = u2bcu1427.do_.OooOoO0(out, iSafeParcelField);
                        // The nested parcel must be rewound so that the recursive call reads its
                        // object header first.
                        nestedParcel.setDataPosition(0);
                        appendParcelAsJson(sb, field.o00000oo(), nestedParcel);
                        break;
                    default:
                        throw new IllegalStateException("Unknown field type out");
                }
            }
        }
        // The loop ends once the position is at or past groupSize, so landing beyond it means a
        // field read ran past this object's data. That case is thrown as do_.do__2 carrying the
        // parcel.
        if (out.dataPosition() != groupSize) {
            throw new u2bcu1427.do_.do__2(
                    "Overread allowed size end=" + groupSize, out);
        }
        sb.append('}');
    }

    /**
     * Appends a single converted value as JSON, formatted according to its type.
     *
     * @param sb        The StringBuilder that needs appending.
     * @param type      The type of the value.
     * @param jsonValue The converted value.
     */
    private static final void appendValue(StringBuilder sb, int type, @Nullable Object jsonValue) {
        // For codes 0 to 6 StringBuilder.append prints the value as it is, so a null value appears
        // as null. For code 7 a null value throws at checkNotNull.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                sb.append(jsonValue);
                break;
            case 7:
                sb.append("\"").append(
                        import_.OooO0O0(Preconditions.checkNotNull(jsonValue).toString())
                ).append("\"");
                break;
            case 8:
                sb.append("\"").append(
                        com.google.android.gms.common.util.for_.OooO0Oo((byte[]) jsonValue)
                ).append("\"");
                break;
            case 9:
                sb.append("\"").append(
                        com.google.android.gms.common.util.for_.OooO0o0((byte[]) jsonValue)
                ).append("\"");
                break;
            case 10:
                // The converted value must be a HashMap, otherwise the cast throws
                // ClassCastException.
                native_.OooO00o(sb, (HashMap<String, String>) Preconditions.checkNotNull(jsonValue));
                break;
            case 11:
                throw new IllegalArgumentException("Method does not accept concrete type.");
            default:
                throw new IllegalArgumentException("Unknown type = " + type);
        }
    }

    /**
     * Appends a converted field value; an array field is appended as a JSON array of its elements.
     */
    private static final void appendFieldValue(StringBuilder sb, Field<?, ?> field, Object value) {
        // Here the type comes from o000O rather than o000OO00. When OooO0O0 is set the value must
        // be an ArrayList: two strings a and b become ["a","b"], each element quoted by
        // appendValue under code 7.
        if (field.OooO0O0) {
            ArrayList<?> paramList = (ArrayList<?>) value;
            sb.append("[");
            final int len = paramList.size();
            for (int i = 0; i < len; i++) {
                if (i != 0) {
                    sb.append(",");
                }
                appendValue(sb, field.o000O, paramList.get(i));
            }
            sb.append("]");
        } else {
            appendValue(sb, field.o000O, value);
        }
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        // All three fields sit inside one object written into out; the second call at the end
        // closes it with the start value returned here.
        final int start = u2bcu1427.if_.OooO00o(out);
        u2bcu1427.if_.Oooo000(out, 1, versionCode);
        // Calling finishParcel here means writing the response out also closes it to further
        // setter calls.
        u2bcu1427.if_.Oooo0oo(out, 2, finishParcel(), false);
        // The field mappings are not written for a response that was created empty.
        u2bcu1427.if_.OoooO0O(out, 3, storageMode != STORAGE_EMPTY ? storageMode != STORAGE_FROM_OBJECT ? fieldMappingDictionary : fieldMappingDictionary : null, flags, false);
        u2bcu1427.if_.OooO0O0(out, start);
    }

    // Values of parseState
    private static final int STATE_NOT_STARTED = 0;
    /**
     * Only the switches in configParseState and finishParcel read these states; FINISHED reaches
     * the default branch in the first and matches no case in the second.
     */
    private static final int STATE_WRITING = 1;
    private static final int STATE_FINISHED = 2;

    // Values of storageMode
    private static final int STORAGE_EMPTY = 0;
    /**
     * Both STORAGE_FROM_OBJECT and STORAGE_FROM_PARCEL make writeToParcel include the field
     * mappings; only STORAGE_EMPTY writes null in their place.
     */
    private static final int STORAGE_FROM_OBJECT = 1;
    private static final int STORAGE_FROM_PARCEL = 2;
}
