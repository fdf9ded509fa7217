/*
 * Builder for Profile messages, seeded with Profile.DEFAULT_INSTANCE; the ValueMapG argument is
 * ignored.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class ProfileBuilder extends GeneratedMessageLite.Builder<Profile, ProfileBuilder> implements MessageLiteOrBuilder {
   private ProfileBuilder() {
      super(Profile.DEFAULT_INSTANCE);
   }

   ProfileBuilder(ValueMapG x0) {
      this();
   }
}
