/*
 * Wraps one Profile as field 1 and one ConfigMessage as field 2, each a nested message left out of
 * the output when null. writeTo passes each present child to OooOO0O with its field number.
 * getSerializedSize adds, per child, OooOOO of the field number, OooOo0O of the child's size, and
 * that size itself. Parsing reads each child inside a pushed limit with a nesting-depth check, and
 * merges it into any value already held. The default instance, builder and lazy parser follow the
 * same pattern as Profile.
 */
package app.message;

import e4.CodedInputStream;
import e4.CodedOutputStream;
import e4.ExtensionRegistryLite;
import e4.GeneratedMessageLite;
import e4.InvalidProtocolBufferException;
import e4.MessageLiteOrBuilder;
import e4.Parser;

import java.io.IOException;

/**
 * Both fields are public and may be null; null means absent on the wire.
 */
public final class ProfileEnvelope extends GeneratedMessageLite<ProfileEnvelope, ProfileEnvelope.ProfileEnvelopeBuilder> implements MessageLiteOrBuilder {
    public Profile profile;
    public ConfigMessage config;
    public static final ProfileEnvelope DEFAULT_INSTANCE;
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;

    public ProfileEnvelope() {
    }

    public static final class ProfileEnvelopeBuilder extends GeneratedMessageLite.Builder<ProfileEnvelope, ProfileEnvelopeBuilder> implements MessageLiteOrBuilder {
        public ProfileEnvelopeBuilder() {
            super(ProfileEnvelope.getDefaultInstance());
        }
    }

    public static ProfileEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProfileEnvelope defaultInstance = new ProfileEnvelope();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Children are written in field order and only when non-null. A child whose own fields are
        // all default is still non-null, so it is still written.
        Profile profile = this.profile;
        if (profile != null) {
            output.OooOO0O(1, profile);
        }
        ConfigMessage config = this.config;
        if (config != null) {
            output.OooOO0O(2, config);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                // The visitor receives both children of each field, and its result, cast back to
                // the field type, replaces that field on this.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) firstArg;
                ProfileEnvelope profileEnvelope = (ProfileEnvelope) secondArg;
                this.profile = (Profile) visitor.visitMessage(this.profile, profileEnvelope.profile);
                this.config = (ConfigMessage) visitor.visitMessage(this.config, profileEnvelope.config);
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) secondArg;
                boolean done = false;
                // Each continue goes back to read the next tag. Tag 0, or a false return from
                // skipField, falls through to set done.
                while (!done) {
                    try {
                        int tag = input.OooOO0O();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); 18 is field 2 the
                            // same way.
                            if (tag == 10) {
                                // Length-delimited nested message, merged into any value already present
                                Profile.ProfileBuilder profileBuilder = this.profile != null ? (Profile.ProfileBuilder) this.profile.toBuilder() : null;
                                Parser parser = (Parser) Profile.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.GET_PARSER);
                                // This number goes to pushLimit, which bounds the child's parse
                                // and returns the enclosing limit for restoring afterwards.
                                int length = input.OooO0o0();
                                // The check runs before the limit is pushed, so at depth 100 the
                                // method throws with the stream's limit unchanged. Depth rises
                                // only around the child's parse.
                                if (input.recursionDepth >= 100) {
                                    throw InvalidProtocolBufferException.OooO00o();
                                }
                                int oldLimit = input.pushLimit(length);
                                input.recursionDepth++;
                                Profile parsedProfile = (Profile) parser.OooO00o(input, extensionRegistry);
                                // After the child parse, depth is lowered and currentLimit is set
                                // back to the saved value before OooOOO0 runs, so the outer loop
                                // resumes under the enclosing limit.
                                input.OooO0O0(0);
                                input.recursionDepth--;
                                input.currentLimit = oldLimit;
                                input.OooOOO0();
                                this.profile = parsedProfile;
                                if (profileBuilder != null) {
                                    profileBuilder.mergeFrom(parsedProfile);
                                    // Builds the merged value inline: an unbuilt builder has its
                                    // instance frozen with makeImmutable and is marked built, and
                                    // that instance becomes the field value.
                                    if (!profileBuilder.isBuilt) {
                                        profileBuilder.instance.makeImmutable();
                                        profileBuilder.isBuilt = true;
                                    }
                                    this.profile = (Profile) profileBuilder.instance;
                                }
                                continue;
                            }
                            if (tag == 18) {
                                // Same steps as field 1, for ConfigMessage and its builder.
                                ConfigMessage.Builder configBuilder = this.config != null ? (ConfigMessage.Builder) this.config.toBuilder() : null;
                                Parser parser = (Parser) ConfigMessage.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.GET_PARSER);
                                int length = input.OooO0o0();
                                if (input.recursionDepth >= 100) {
                                    throw InvalidProtocolBufferException.OooO00o();
                                }
                                int oldLimit = input.pushLimit(length);
                                input.recursionDepth++;
                                ConfigMessage parsedConfig = (ConfigMessage) parser.OooO00o(input, extensionRegistry);
                                input.OooO0O0(0);
                                input.recursionDepth--;
                                input.currentLimit = oldLimit;
                                input.OooOOO0();
                                this.config = parsedConfig;
                                if (configBuilder != null) {
                                    configBuilder.mergeFrom(parsedConfig);
                                    if (!configBuilder.isBuilt) {
                                        configBuilder.instance.makeImmutable();
                                        configBuilder.isBuilt = true;
                                    }
                                    this.config = (ConfigMessage) configBuilder.instance;
                                }
                                continue;
                            }
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    } catch (Throwable e3) {
                        throw e3;
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new ProfileEnvelope();
            case 5:
                return new ProfileEnvelopeBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking on the class, with PARSER volatile, so at most one parser
                // is kept.
                if (PARSER == null) {
                    synchronized (ProfileEnvelope.class) {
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
        // The size is cached with -1 meaning not yet computed; a cached value is returned without
        // reading the children again.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        Profile profile = this.profile;
        if (profile != null) {
            // The second getSerializedSize call on the child returns the size its first call
            // cached.
            size = 0 + CodedOutputStream.OooOOO(1) + CodedOutputStream.OooOo0O(profile.getSerializedSize()) + profile.getSerializedSize();
        }
        ConfigMessage config = this.config;
        if (config != null) {
            size += CodedOutputStream.OooOOO(2) + CodedOutputStream.OooOo0O(config.getSerializedSize()) + config.getSerializedSize();
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
