package remote.model;

import android.text.TextUtils;

import app.internal.Preconditions2;

import app.meta.NonNull;

import app.annotation.InternalApi;

import app.mlkit.loader.ModelCategory;

/** Class encapsulating a user managed remote custom model. */
public final class CustomRemoteModel extends RemoteModel {

	/**
	 * The model source of "this" CustomRemoteModel.
	 */
	private final RemoteModelSource source;

	CustomRemoteModel(RemoteModelSource source, CustomRemoteModelMarker marker) {
		// An empty or null source name is swapped for a fixed placeholder, because the base
		// constructor rejects an empty cloud name when no base model is given. Two sources without
		// names thus share one model name.
		super(TextUtils.isEmpty(source.getFirebaseModelName()) ? "no_model_name" : source.getFirebaseModelName(), null, ModelCategory.CUSTOM);
		this.source = source;
	}

	/**
	 * Returns the remote model source.
	 */
	@NonNull
	@InternalApi
	public RemoteModelSource getSource() {
		return source;
	}

	/**
	 * Custom remote model builder.
	 */
	public static class CustomRemoteModelBuilder {


		@NonNull private final RemoteModelSource source;

		/**
		 * Creates a {@code CustomRemoteModelBuilder} for a given source.
		 *
		 * @param source The source of the model.
		 */
		public CustomRemoteModelBuilder(@NonNull RemoteModelSource source) {
			// Rejects null here so the model constructor can read the source name without a null
			// check.
			Preconditions2.checkNotNull(source);
			this.source = source;
		}

		@NonNull
		public CustomRemoteModel build() {
			// The marker argument is unused; passing null is enough.
			return new CustomRemoteModel(source, null);
		}
	}
}
