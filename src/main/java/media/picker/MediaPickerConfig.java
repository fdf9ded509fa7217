/*
 * Declares the final class MediaPickerConfig, which has no fields or methods.
 */
package media.picker;

public final class MediaPickerConfig {

}
