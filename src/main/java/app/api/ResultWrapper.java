package app.api;

/**
 * Holds the result of a call so that a typed wrapper can be handed out in its place
 * (TaskUtils.wrapValue sets it when the result arrives).
 */
public class ResultWrapper<T extends Result> {
   /**
    * Null until setResult runs; a later setResult replaces the earlier result.
    */
   private T result;

   public ResultWrapper() {
   }

   protected T getResult() {
      return this.result;
   }

   public void setResult(T result) {
      this.result = result;
   }
}
