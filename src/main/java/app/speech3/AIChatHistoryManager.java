/*
 * Keeps a short list of recent AI chat sessions and one in-progress ("interrupt") chat, both held
 * in the shared ChatHistoryModel instance, and stores chat content in per-topic files.
 * updateHistory and setInterruptChat both set the interrupt model. updateHistory also inserts or
 * replaces the topic's list entry, while setInterruptChat takes the topic out of the list.
 * moveInterruptToHistory later puts that chat back at the front of the list and clears the
 * interrupt slot. The public methods that change the model then call saveHistory. Chat content is
 * read from a file named from the topic id in the explain directory, with a Base64-named temp file
 * as fallback. Companion writes JSON to temp files and reads one-shot resume files.
 */
package app.speech3;

import android.util.Base64;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.adapter.MsgItem;
import com.altatro.dict.model.AIChatMessage;
import com.altatro.dict.model.AiChatModel;
import com.altatro.dict.model.ChatHistoryModel;
import com.altatro.dict.model.ResumeChatModel;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import app.callback.StringDecoder;
import app.env.EuApplication;
import app.device.JsonParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class AIChatHistoryManager {
   /**
    * Obtained from ChatHistoryModel.Companion.getInstance(), so changes made through this manager
    * act on that shared model and its list.
    */
   private final ChatHistoryModel chatHistory;
   public static final AIChatHistoryManager.Companion Companion = new AIChatHistoryManager.Companion();

   public AIChatHistoryManager() {
      this.chatHistory = ChatHistoryModel.Companion.getInstance();
   }

   /**
    * Linear scan on the topic id stored in each entry's model; topicId must be non-null because
    * equals is called on it.
    */
   private final boolean containsTopic(String topicId) {
      Iterator<ChatHistoryModel.HistoryItem> iterator = this.chatHistory.getHistoryList().iterator();

      while(iterator.hasNext()) {
         ChatHistoryModel.HistoryItem item = iterator.next();
         if (topicId.equals(item.getModel().getTopicid())) {
            return true;
         }
      }

      return false;
   }

   // Bit 2 of mask means the caller left loadTemp at its default value (true).
   public static AiChatModel loadChatModelDefault(AIChatHistoryManager manager, String topicId, boolean loadTemp, int mask, Object ignored) {
      if ((mask & 2) != 0) {
         loadTemp = true;
      }

      return manager.loadChatModel(topicId, loadTemp);
   }

   /**
    * Base64 with NO_WRAP keeps the name on one line; for example topic "ab" (bytes 0x61 0x62)
    * becomes the file name "YWI=".
    */
   private final File getTempChatFile(String topicId) {
      byte[] bytes = topicId.getBytes(Charsets.UTF_8);
      String fileName = Base64.encodeToString(bytes, Base64.NO_WRAP);
      return new File(new File(LocalStorage.getTempPath(), StringDecoder.decode(new byte[]{}, new byte[]{})), fileName);
   }

   /**
    * Names the file from AppUtils.md5Hex of the topic id and returns null when that gives an empty
    * string, so callers must check for null.
    */
   private final File getExplainChatFile(String topicId) {
      String fileName = AppUtils.md5Hex(topicId);
      return fileName.length() == 0 ? null : new File(LocalStorage.getExplainChatModelPath(), fileName);
   }

   // Newest entry goes first; the history keeps at most four entries.
   private final void addToHistory(ChatHistoryModel.HistoryItem item) {
      this.chatHistory.getHistoryList().add(0, item);
      // Checking for exactly 5 after the insert trims one entry: [A,B,C,D] plus E gives
      // [E,A,B,C,D], and removing index 4 leaves [E,A,B,C].
      if (this.getHistorySize() == 5) {
         this.chatHistory.getHistoryList().remove(4);
      }

   }

   /**
    * Returns the position of the first entry whose model has this topic id, or -1 when none
    * matches.
    */
   private final int indexOfTopic(String topicId) {
      Iterator<ChatHistoryModel.HistoryItem> iterator = this.chatHistory.getHistoryList().iterator();

      while(iterator.hasNext()) {
         ChatHistoryModel.HistoryItem item = iterator.next();
         if (topicId.equals(item.getModel().getTopicid())) {
            return this.chatHistory.getHistoryList().indexOf(item);
         }
      }

      return -1;
   }

   /**
    * An empty topic id means there is no interrupted chat, and then nothing changes or is saved.
    * Any older entry for the topic is removed first so it is listed once, then the chat is
    * re-added at the front with type 1, whereas updateHistory uses type 0.
    */
   public final void moveInterruptToHistory() {
      AiChatModel interruptModel = this.chatHistory.getInterruptModel();
      String topicId = interruptModel.getTopicid();
      if (topicId.length() > 0) {
         if (this.containsTopic(topicId)) {
            int index = this.indexOfTopic(topicId);
            this.chatHistory.getHistoryList().remove(index);
         }

         this.addToHistory(new ChatHistoryModel.HistoryItem(1, interruptModel));
         this.chatHistory.deleteInterruptModel();
         this.saveHistory();
      }
   }

   /**
    * Takes the topic out of the list while it is the interrupt model, so the same chat is not held
    * both as the interrupt model and as a list entry; the id comes from the topic model, not from
    * getTopicid.
    */
   public final void setInterruptChat(AiChatModel model) {
      this.chatHistory.setInterruptModel(model);
      String topicId = model.getTopicModel().getId();
      if (this.containsTopic(topicId)) {
         int index = this.indexOfTopic(topicId);
         if (index != -1) {
            this.chatHistory.getHistoryList().remove(index);
         }
      }

      this.saveHistory();
   }

   public final void clearInterruptModel() {
      this.chatHistory.deleteInterruptModel();
      this.saveHistory();
   }

   /**
    * The explain file wins when present; the temp file is tried only when loadTemp is true.
    * Returns null if neither file exists or if reading or parsing throws, since the exception is
    * only logged.
    */
   public final AiChatModel loadChatModel(String topicId, boolean loadTemp) {
      try {
         File file = this.getExplainChatFile(topicId);
         if (file != null && file.exists()) {
            byte[] bytes = FilesKt.readBytes(file);
            return JsonParser.fromJson(new String(bytes, Charsets.UTF_8), AiChatModel.class);
         }

         if (loadTemp) {
            File tempFile = this.getTempChatFile(topicId);
            if (tempFile.exists()) {
               byte[] bytes = FilesKt.readBytes(tempFile);
               return JsonParser.fromJson(new String(bytes, Charsets.UTF_8), AiChatModel.class);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return null;
   }

   public final ArrayList<ChatHistoryModel.HistoryItem> getHistoryList() {
      return this.chatHistory.getHistoryList();
   }

   public final int getHistorySize() {
      return this.chatHistory.getHistoryList().size();
   }

   private final void saveHistory() {
      this.chatHistory.save();
   }

   /**
    * When the preference key is missing, the in-memory history is cleared and false is returned
    * even if entries existed.
    */
   public final boolean hasValidHistory() {
      if (!EuApplication.preferences.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
         this.chatHistory.clear();
         return false;
      } else {
         return this.getHistorySize() != 0;
      }
   }

   /**
    * Rebuilds the archived chat in place: a type-1 header item with the topic title and
    * description comes first, then one item per archived message. The returned object is the same
    * archive instance as model.
    */
   public final AiChatModel resumeChat(ResumeChatModel resumeChatModel) {
      ArrayList<AIChatMessage> messages = new ArrayList<>();
      // Copied before the archive's message list is cleared below, so the loop still sees the old
      // messages.
      messages.addAll(resumeChatModel.getArchive().getMessages());
      AiChatModel model = resumeChatModel.getArchive();
      model.getMessages().clear();
      model.setTopicModel(resumeChatModel.getTopic());
      String topicId = model.getTopicModel().getId();
      // A null topic id becomes "" so the equals-based lookups later get a non-null id.
      if (topicId == null) {
         topicId = "";
      }

      model.setTopicid(topicId);
      AIChatMessage msg = new AIChatMessage();
      msg.listTitle = model.getTopicModel().getTitle();
      msg.content = model.getTopicModel().getDesc();
      MsgItem item = new MsgItem(1, msg);
      model.add(item);
      Iterator<AIChatMessage> iterator = messages.iterator();

      while(iterator.hasNext()) {
         AIChatMessage it = iterator.next();
         it.recall = false;
         // System messages become assistant turns shown as type 0; all others become user turns,
         // type 8 when they carry voice text and type 2 otherwise.
         if (it.type == AIChatMessage.AiChatMessageType.System.ordinal()) {
            model.getChatDataList().add(new AiWriterBuilder.ChatItem(AiWriterBuilder.ChatItem.ROLE_ASSISTANT, it.content));
            item = new MsgItem(0, it);
         } else {
            model.getChatDataList().add(new AiWriterBuilder.ChatItem(AiWriterBuilder.ChatItem.ROLE_USER, it.content));
            CharSequence voice = it.voice;
            if (voice != null && voice.length() != 0) {
               item = new MsgItem(8, it);
            } else {
               item = new MsgItem(2, it);
            }
         }

         model.add(item);
      }

      return resumeChatModel.getArchive();
   }

   /**
    * A new topic goes to the front, which may drop the oldest entry. A known topic is replaced
    * where it stands, keeping its position. Either way data becomes the interrupt model too.
    */
   public final void updateHistory(AiChatModel data) {
      String topicId = data.getTopicid();
      if (!this.containsTopic(topicId)) {
         this.addToHistory(new ChatHistoryModel.HistoryItem(0, data));
      } else {
         int index = this.indexOfTopic(topicId);
         if (index != -1) {
            this.chatHistory.getHistoryList().set(index, new ChatHistoryModel.HistoryItem(0, data));
         }
      }

      this.chatHistory.setInterruptModel(data);
      this.saveHistory();
   }

   /**
    * Overwrites the topic's explain file with UTF-8 content. On a write failure a toast is shown
    * and nothing is thrown; when no file name can be formed, nothing is written.
    */
   public final void writeChatFile(String topicId, String content) {
      File file = this.getExplainChatFile(topicId);
      if (file != null) {
         FileOutputStream fos = null;

         try {
            fos = new FileOutputStream(file);
            fos.write(content.getBytes(Charsets.UTF_8));
         } catch (Throwable e) {
            EuUtil.showToast(JniApi.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
         } finally {
            if (fos != null) {
               try {
                  fos.close();
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         }
      }

   }

   public static final class Companion {
      /**
       * The file is deleted right after it is read and before parsing, so a resume file is
       * consumed on the first call; I/O errors are logged and give null.
       */
      public final ResumeChatModel loadResumeChat(String path) {
         try {
            File file = new File(path);
            byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
            file.delete();
            return JsonParser.fromJson(new String(bytes, Charsets.UTF_8), ResumeChatModel.class);
         } catch (FileNotFoundException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         }

         return null;
      }

      /**
       * Writes the JSON into a new unique file under LocalStorage's temp path and returns that
       * file's absolute path.
       */
      public final String writeTempFilePath(String jsonContent) {
         String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
         String tempPath = LocalStorage.getTempPath();
         String absolutePath = this.writeTempFile(jsonContent, prefix, tempPath).getAbsolutePath();
         return absolutePath == null ? "" : absolutePath;
      }

      /**
       * createTempFile picks a unique name in parentDir. If writing fails, only a toast is shown
       * and the file is still returned, possibly empty; failure to create it is rethrown
       * unchecked.
       */
      public final File writeTempFile(String content, String prefix, String parentDir) {
         try {
            File file = File.createTempFile(prefix, StringDecoder.decode(new byte[]{}, new byte[]{}), new File(parentDir));
            FileOutputStream fos = null;

            try {
               fos = new FileOutputStream(file);
               fos.write(content.getBytes(Charsets.UTF_8));
            } catch (Throwable e) {
               EuUtil.showToast(JniApi.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } finally {
               if (fos != null) {
                  try {
                     fos.close();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            }

            return file;
         } catch (Throwable thrown) {
            // rethrow never returns; declaring a RuntimeException result lets it stand in a throw
            // statement so the compiler sees this path end.
            throw rethrow(thrown);
         }
      }

      private Companion() {
      }

      // Rethrows any throwable, checked ones included, without declaring it.
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
