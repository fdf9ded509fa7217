/*
 * Immutable value built from an EventFieldsBuilder, holding client info, a cold-call flag and
 * image info, plus two slots fixed at null. Equality and hashing cover the three populated fields,
 * and the getters carry logging tags 1, 3 and 5.
 */
package vision.text.internal;

import app.internal.ObjectHelpers;
import app.meta.Nullable2;

public final class EventFields
{
  private final ClientInfo clientInfo;
  private final Boolean unusedFlag;
  private final Boolean isColdCall;
  private final EventExtras extras;
  private final LanguageOptions imageInfo;

  EventFields(EventFieldsBuilder builder, EventFieldsArgs args)
  {
    this.clientInfo = EventFieldsBuilder.getClientInfo(builder);
    // unusedFlag and extras are set to null whatever the builder holds.
    this.unusedFlag = null;
    this.isColdCall = EventFieldsBuilder.getIsColdCall(builder);
    this.extras = null;
    this.imageInfo = EventFieldsBuilder.getImageInfo(builder);
  }

  @LoggingAnnotation(tag = 1)
  @Nullable2
  public final ClientInfo getClientInfo()
  {
    return this.clientInfo;
  }

  @LoggingAnnotation(tag = 5)
  @Nullable2
  public final LanguageOptions getImageInfo()
  {
    return this.imageInfo;
  }

  @LoggingAnnotation(tag = 3)
  @Nullable2
  public final Boolean getIsColdCall()
  {
    return this.isColdCall;
  }

  @Override
  public final boolean equals(@Nullable2 Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (!(obj instanceof EventFields))
    {
      return false;
    }
    EventFields eventFields = (EventFields) obj;
    // The two null-to-null checks always pass, so equality rests on client info, cold-call flag
    // and image info, each compared null-safely.
    return (ObjectHelpers.areEqual(getClientInfo(), eventFields.getClientInfo())) && (ObjectHelpers.areEqual(null, null)) && (ObjectHelpers.areEqual(getIsColdCall(), eventFields.getIsColdCall())) && (ObjectHelpers.areEqual(null, null)) && (ObjectHelpers.areEqual(getImageInfo(), eventFields.getImageInfo()));
  }

  @Override
  public final int hashCode()
  {
    // Null fills the second and fourth positions, so the hash stays consistent with equals.
    return ObjectHelpers.hash(new Object[] {getClientInfo(), null, getIsColdCall(), null, getImageInfo()});
  }
}
