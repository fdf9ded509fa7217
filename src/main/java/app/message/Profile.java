/*
 * Holds one protocol buffer lite message of three int fields and twenty-two string fields,
 * numbered 1 to 25, and converts it to and from the wire format. writeTo emits each field that
 * differs from its default, in ascending field number. getSerializedSize applies the same zero and
 * empty tests to compute the byte count of those writes, and caches it in the inherited
 * memoizedSerializedSize. dynamicMethod answers requests chosen by the ordinal of a
 * MethodToInvoke: the default instance, visitor-driven merging, stream parsing, new instances and
 * builders, and the shared parser. A static initializer builds the immutable DEFAULT_INSTANCE when
 * the class loads, so getDefaultInstance, ProfileBuilder and the parser never see it null.
 */
package app.message;

import e4.CodedInputStream;
import e4.CodedOutputStream;
import e4.ExtensionRegistryLite;
import e4.GeneratedMessageLite;
import e4.InvalidProtocolBufferException;
import e4.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * Fields are public and are read directly by writeTo, getSerializedSize and the parser. The
 * instance from getDefaultInstance is shared: every ProfileBuilder and the lazily built parser are
 * handed that one object.
 */
public final class Profile extends GeneratedMessageLite<Profile, Profile.ProfileBuilder> implements MessageLiteOrBuilder {
    /**
     * Field 1. Zero means absent, so it is neither written nor counted in the size, and a parsed
     * message with no tag 8 keeps zero.
     */
    public int intField1;
    /**
     * Field 2. Every string field starts as the empty string and must stay non-null, because
     * writeTo, getSerializedSize and the visitor call isEmpty on it. An empty string means absent
     * on the wire.
     */
    public String stringField2 = "";
    public String stringField3 = "";
    public String stringField4 = "";
    public String stringField5 = "";
    public String stringField6 = "";
    public String stringField7 = "";
    public String stringField8 = "";
    public String stringField9 = "";
    public String stringField10 = "";
    public String stringField11 = "";
    public String stringField12 = "";
    public String stringField13 = "";
    /**
     * Field 15 is declared ahead of intField14, but writeTo and getSerializedSize still handle it
     * after field 14, in field-number order.
     */
    public String stringField15 = "";
    /**
     * Field 14, read back under tag 112 (14 << 3 | 0). Zero means absent.
     */
    public int intField14;
    public String stringField16 = "";
    public String stringField17 = "";
    public String stringField18 = "";
    public String stringField19 = "";
    public String stringField20 = "";
    public String stringField21 = "";
    public String stringField22 = "";
    public String stringField23 = "";
    public String stringField24 = "";
    /**
     * Field 25, read back under tag 200 (25 << 3 | 0). Zero means absent.
     */
    public int intField25;
    /**
     * Assigned once in the static initializer and made immutable. It is returned by
     * getDefaultInstance and by ordinal 0, and it is also the final return of dynamicMethod for
     * ordinals 2 and 6.
     */
    public static final Profile DEFAULT_INSTANCE;
    /**
     * Created lazily by ordinal 7. It is volatile so that the double-checked lock there publishes
     * a fully built parser to other threads.
     */
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;

    /**
     * Leaves every field at its default; ordinal 4 and the static initializer both use it.
     */
    public Profile() {
    }

    /**
     * Declares nothing beyond its constructor, which passes the shared default instance to the
     * base builder; ordinal 5 returns a new one.
     */
    public static final class ProfileBuilder extends GeneratedMessageLite.Builder<Profile, ProfileBuilder> implements MessageLiteOrBuilder {
        public ProfileBuilder() {
            super(Profile.getDefaultInstance());
        }
    }

    public static Profile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs at class load, before any caller can reach getDefaultInstance, so the builder
        // constructor and the parser created in ordinal 7 both receive a non-null instance.
        Profile defaultInstance = new Profile();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // A message with every field at zero or empty writes no bytes. Each condition and field
        // number here has a matching term in getSerializedSize, and the two must stay in step so
        // the computed size equals the bytes written.
        int intField1 = this.intField1;
        if (intField1 != 0) {
            // Field 1 goes to OooOO0 with its number; the parser reads it back under tag 8, which
            // is 1 << 3 with wire type 0.
            output.OooOO0(1, intField1);
        }
        if (!this.stringField2.isEmpty()) {
            // Each string is written under its own field number. For field 2 the tag on the wire
            // is 2 << 3 | 2 = 18, which matches the parse case for stringField2.
            output.writeString(2, this.stringField2);
        }
        if (!this.stringField3.isEmpty()) {
            output.writeString(3, this.stringField3);
        }
        if (!this.stringField4.isEmpty()) {
            output.writeString(4, this.stringField4);
        }
        if (!this.stringField5.isEmpty()) {
            output.writeString(5, this.stringField5);
        }
        if (!this.stringField6.isEmpty()) {
            output.writeString(6, this.stringField6);
        }
        if (!this.stringField7.isEmpty()) {
            output.writeString(7, this.stringField7);
        }
        if (!this.stringField8.isEmpty()) {
            output.writeString(8, this.stringField8);
        }
        if (!this.stringField9.isEmpty()) {
            output.writeString(9, this.stringField9);
        }
        if (!this.stringField10.isEmpty()) {
            output.writeString(10, this.stringField10);
        }
        if (!this.stringField11.isEmpty()) {
            output.writeString(11, this.stringField11);
        }
        if (!this.stringField12.isEmpty()) {
            output.writeString(12, this.stringField12);
        }
        if (!this.stringField13.isEmpty()) {
            output.writeString(13, this.stringField13);
        }
        int intField14 = this.intField14;
        if (intField14 != 0) {
            // Field 14 uses the same OooOO0 call as field 1 and is read back under tag 112.
            output.OooOO0(14, intField14);
        }
        // Field 15 is written only after field 14, which keeps the output in ascending
        // field-number order.
        if (!this.stringField15.isEmpty()) {
            output.writeString(15, this.stringField15);
        }
        if (!this.stringField16.isEmpty()) {
            // From field 16 onward the tag exceeds 127: 16 << 3 | 2 = 130, which the parser
            // matches as a plain case value like the others.
            output.writeString(16, this.stringField16);
        }
        if (!this.stringField17.isEmpty()) {
            output.writeString(17, this.stringField17);
        }
        if (!this.stringField18.isEmpty()) {
            output.writeString(18, this.stringField18);
        }
        if (!this.stringField19.isEmpty()) {
            output.writeString(19, this.stringField19);
        }
        if (!this.stringField20.isEmpty()) {
            output.writeString(20, this.stringField20);
        }
        if (!this.stringField21.isEmpty()) {
            output.writeString(21, this.stringField21);
        }
        if (!this.stringField22.isEmpty()) {
            output.writeString(22, this.stringField22);
        }
        if (!this.stringField23.isEmpty()) {
            output.writeString(23, this.stringField23);
        }
        if (!this.stringField24.isEmpty()) {
            output.writeString(24, this.stringField24);
        }
        int intField25 = this.intField25;
        if (intField25 != 0) {
            // Field 25 is the last one written and is read back under tag 200.
            output.OooOO0(25, intField25);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        // Dispatches on the ordinal alone. Ordinals 2 and 6 break out of the switch and reach the
        // return of DEFAULT_INSTANCE at the end, and any ordinal above 7 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                // Merges another Profile into this one. For each field, the visitor receives this
                // value, the other value and a presence flag for each, where presence means
                // non-zero or non-empty. The visitor's result replaces the field on this, and this
                // is returned.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) firstArg;
                Profile profile = (Profile) secondArg;
                // Starts false and is raised only by the check just before the field 25 call. That
                // gives the same flag the other two ints compute inline with != 0.
                boolean otherHasIntField25 = false;
                boolean thisHasIntField1 = this.intField1 != 0;
                int thisIntField1 = this.intField1;
                boolean otherHasIntField1 = profile.intField1 != 0;
                this.intField1 = visitor.visitInt(thisHasIntField1, thisIntField1, otherHasIntField1, profile.intField1);
                this.stringField2 = visitor.visitString(!this.stringField2.isEmpty(), this.stringField2, !profile.stringField2.isEmpty(), profile.stringField2);
                this.stringField3 = visitor.visitString(!this.stringField3.isEmpty(), this.stringField3, !profile.stringField3.isEmpty(), profile.stringField3);
                this.stringField4 = visitor.visitString(!this.stringField4.isEmpty(), this.stringField4, !profile.stringField4.isEmpty(), profile.stringField4);
                this.stringField5 = visitor.visitString(!this.stringField5.isEmpty(), this.stringField5, !profile.stringField5.isEmpty(), profile.stringField5);
                this.stringField6 = visitor.visitString(!this.stringField6.isEmpty(), this.stringField6, !profile.stringField6.isEmpty(), profile.stringField6);
                this.stringField7 = visitor.visitString(!this.stringField7.isEmpty(), this.stringField7, !profile.stringField7.isEmpty(), profile.stringField7);
                this.stringField8 = visitor.visitString(!this.stringField8.isEmpty(), this.stringField8, !profile.stringField8.isEmpty(), profile.stringField8);
                this.stringField9 = visitor.visitString(!this.stringField9.isEmpty(), this.stringField9, !profile.stringField9.isEmpty(), profile.stringField9);
                this.stringField10 = visitor.visitString(!this.stringField10.isEmpty(), this.stringField10, !profile.stringField10.isEmpty(), profile.stringField10);
                this.stringField11 = visitor.visitString(!this.stringField11.isEmpty(), this.stringField11, !profile.stringField11.isEmpty(), profile.stringField11);
                this.stringField12 = visitor.visitString(!this.stringField12.isEmpty(), this.stringField12, !profile.stringField12.isEmpty(), profile.stringField12);
                this.stringField13 = visitor.visitString(!this.stringField13.isEmpty(), this.stringField13, !profile.stringField13.isEmpty(), profile.stringField13);
                boolean thisHasIntField14 = this.intField14 != 0;
                int thisIntField14 = this.intField14;
                boolean otherHasIntField14 = profile.intField14 != 0;
                this.intField14 = visitor.visitInt(thisHasIntField14, thisIntField14, otherHasIntField14, profile.intField14);
                this.stringField15 = visitor.visitString(!this.stringField15.isEmpty(), this.stringField15, !profile.stringField15.isEmpty(), profile.stringField15);
                this.stringField16 = visitor.visitString(!this.stringField16.isEmpty(), this.stringField16, !profile.stringField16.isEmpty(), profile.stringField16);
                this.stringField17 = visitor.visitString(!this.stringField17.isEmpty(), this.stringField17, !profile.stringField17.isEmpty(), profile.stringField17);
                this.stringField18 = visitor.visitString(!this.stringField18.isEmpty(), this.stringField18, !profile.stringField18.isEmpty(), profile.stringField18);
                this.stringField19 = visitor.visitString(!this.stringField19.isEmpty(), this.stringField19, !profile.stringField19.isEmpty(), profile.stringField19);
                this.stringField20 = visitor.visitString(!this.stringField20.isEmpty(), this.stringField20, !profile.stringField20.isEmpty(), profile.stringField20);
                this.stringField21 = visitor.visitString(!this.stringField21.isEmpty(), this.stringField21, !profile.stringField21.isEmpty(), profile.stringField21);
                this.stringField22 = visitor.visitString(!this.stringField22.isEmpty(), this.stringField22, !profile.stringField22.isEmpty(), profile.stringField22);
                this.stringField23 = visitor.visitString(!this.stringField23.isEmpty(), this.stringField23, !profile.stringField23.isEmpty(), profile.stringField23);
                this.stringField24 = visitor.visitString(!this.stringField24.isEmpty(), this.stringField24, !profile.stringField24.isEmpty(), profile.stringField24);
                boolean thisHasIntField25 = this.intField25 != 0;
                int thisIntField25 = this.intField25;
                if (profile.intField25 != 0) {
                    otherHasIntField25 = true;
                }
                this.intField25 = visitor.visitInt(thisHasIntField25, thisIntField25, otherHasIntField25, profile.intField25);
                return this;
            case 2:
                // Reads tags until tag 0 arrives or skipField returns false. Each known tag
                // assigns its field, so a field repeated in the input keeps the last value read.
                // The stream and registry come in as the two untyped arguments and are cast here.
                CodedInputStream input = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) secondArg;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.OooOO0O();
                        switch (tag) {
                            case 0:
                                // Field numbers start at 1 in the wire format, so no field tag is
                                // 0, and a 0 ends the loop.
                                done = true;
                                break;
                            // Integer tags are the field number shifted left three bits with wire
                            // type 0: 8 is field 1, 112 is field 14 and 200 is field 25.
                            case 8:
                                this.intField1 = input.OooO0o0();
                                break;
                            // String tags carry wire type 2, so field n arrives as n << 3 | 2: 18
                            // is field 2 and 194 is field 24.
                            case 18:
                                this.stringField2 = input.OooO();
                                break;
                            case 26:
                                this.stringField3 = input.OooO();
                                break;
                            case 34:
                                this.stringField4 = input.OooO();
                                break;
                            case 42:
                                this.stringField5 = input.OooO();
                                break;
                            case 50:
                                this.stringField6 = input.OooO();
                                break;
                            case 58:
                                this.stringField7 = input.OooO();
                                break;
                            case 66:
                                this.stringField8 = input.OooO();
                                break;
                            case 74:
                                this.stringField9 = input.OooO();
                                break;
                            case 82:
                                this.stringField10 = input.OooO();
                                break;
                            case 90:
                                this.stringField11 = input.OooO();
                                break;
                            case 98:
                                this.stringField12 = input.OooO();
                                break;
                            case 106:
                                this.stringField13 = input.OooO();
                                break;
                            case 112:
                                this.intField14 = input.OooO0o0();
                                break;
                            case 122:
                                this.stringField15 = input.OooO();
                                break;
                            case 130:
                                this.stringField16 = input.OooO();
                                break;
                            case 138:
                                this.stringField17 = input.OooO();
                                break;
                            case 146:
                                this.stringField18 = input.OooO();
                                break;
                            case 154:
                                this.stringField19 = input.OooO();
                                break;
                            case 162:
                                this.stringField20 = input.OooO();
                                break;
                            case 170:
                                this.stringField21 = input.OooO();
                                break;
                            case 178:
                                this.stringField22 = input.OooO();
                                break;
                            case 186:
                                this.stringField23 = input.OooO();
                                break;
                            case 194:
                                this.stringField24 = input.OooO();
                                break;
                            case 200:
                                this.intField25 = input.OooO0o0();
                                break;
                            default:
                                // Unknown tags go to skipField. Parsing continues when it returns
                                // true, and stops when it returns false, keeping every field read
                                // so far.
                                if (input.skipField(tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    } catch (Throwable e3) {
                        throw e3;
                    }
                }
                // The parsed data lives in this, but the value returned afterwards is
                // DEFAULT_INSTANCE, through the return at the end of the method.
                break;
            case 3:
                // Ordinal 3 does no work here and returns null.
                return null;
            case 4:
                return new Profile();
            case 5:
                return new ProfileBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking: once PARSER is set, the unlocked read skips the lock,
                // and the second check under the class lock stops two racing threads from each
                // creating a parser.
                if (PARSER == null) {
                    synchronized (Profile.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 marks the size as not yet computed. Any other cached value is returned
        // without reading the fields again, so public-field assignments made after the first call
        // are not reflected.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int intField1 = this.intField1;
        // Each int term adds OooOOO of the field number and OooO0O0 of the value, under the same
        // non-zero test writeTo uses. For fields 14 and 25 the two calls appear in the opposite
        // order, which gives the same sum.
        int size = intField1 != 0 ? CodedOutputStream.OooOOO(1) + CodedOutputStream.OooO0O0(intField1) : 0;
        if (!this.stringField2.isEmpty()) {
            // Each computeStringSize call takes the same field number and string as the matching
            // writeString call in writeTo.
            size += CodedOutputStream.computeStringSize(2, this.stringField2);
        }
        if (!this.stringField3.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.stringField3);
        }
        if (!this.stringField4.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, this.stringField4);
        }
        if (!this.stringField5.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, this.stringField5);
        }
        if (!this.stringField6.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, this.stringField6);
        }
        if (!this.stringField7.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, this.stringField7);
        }
        if (!this.stringField8.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, this.stringField8);
        }
        if (!this.stringField9.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, this.stringField9);
        }
        if (!this.stringField10.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, this.stringField10);
        }
        if (!this.stringField11.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, this.stringField11);
        }
        if (!this.stringField12.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, this.stringField12);
        }
        if (!this.stringField13.isEmpty()) {
            size += CodedOutputStream.computeStringSize(13, this.stringField13);
        }
        int intField14 = this.intField14;
        if (intField14 != 0) {
            size += CodedOutputStream.OooO0O0(intField14) + CodedOutputStream.OooOOO(14);
        }
        if (!this.stringField15.isEmpty()) {
            size += CodedOutputStream.computeStringSize(15, this.stringField15);
        }
        if (!this.stringField16.isEmpty()) {
            size += CodedOutputStream.computeStringSize(16, this.stringField16);
        }
        if (!this.stringField17.isEmpty()) {
            size += CodedOutputStream.computeStringSize(17, this.stringField17);
        }
        if (!this.stringField18.isEmpty()) {
            size += CodedOutputStream.computeStringSize(18, this.stringField18);
        }
        if (!this.stringField19.isEmpty()) {
            size += CodedOutputStream.computeStringSize(19, this.stringField19);
        }
        if (!this.stringField20.isEmpty()) {
            size += CodedOutputStream.computeStringSize(20, this.stringField20);
        }
        if (!this.stringField21.isEmpty()) {
            size += CodedOutputStream.computeStringSize(21, this.stringField21);
        }
        if (!this.stringField22.isEmpty()) {
            size += CodedOutputStream.computeStringSize(22, this.stringField22);
        }
        if (!this.stringField23.isEmpty()) {
            size += CodedOutputStream.computeStringSize(23, this.stringField23);
        }
        if (!this.stringField24.isEmpty()) {
            size += CodedOutputStream.computeStringSize(24, this.stringField24);
        }
        int intField25 = this.intField25;
        if (intField25 != 0) {
            size += CodedOutputStream.OooO0O0(intField25) + CodedOutputStream.OooOOO(25);
        }
        // Cached so that repeated calls return at once; ProfileEnvelope calls this twice for each
        // nested Profile it sizes.
        this.memoizedSerializedSize = size;
        return size;
    }
}
