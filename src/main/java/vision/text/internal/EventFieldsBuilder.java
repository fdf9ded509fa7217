package vision.text.internal;

/**
 * Holds the values that an EventFields copies when it is made; EventFields reads them through the
 * static getters.
 */
public final class EventFieldsBuilder {
   /**
    * No setter exists, so each field stays null unless this class sets it.
    */
   private ClientInfo clientInfo;
   private Boolean isColdCall;
   private LanguageOptions imageInfo;

   /**
    * Static, so EventFields reads the private fields at construction.
    */
   static ClientInfo getClientInfo(EventFieldsBuilder builder) {
      return builder.clientInfo;
   }

   static Boolean getIsColdCall(EventFieldsBuilder builder) {
      return builder.isColdCall;
   }

   static LanguageOptions getImageInfo(EventFieldsBuilder builder) {
      return builder.imageInfo;
   }
}
