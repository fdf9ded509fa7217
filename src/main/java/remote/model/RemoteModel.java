package remote.model;

import android.text.TextUtils;

import java.util.EnumMap;
import java.util.Map;

import app.internal.ObjectHelpers;
import app.internal.Preconditions2;

import app.inference.log.ObjectDescription;
import app.inference.log.ObjectDescriptions;

import app.meta.KeepOtherwise;
import app.meta.NonNull;
import app.meta.Nullable2;

import app.annotation.InternalApi;

import app.model.download.ModelType;

import app.mlkit.loader.ModelCategory;

/**
 * Base class for models that are either identified by a cloud model name or by a base model.
 */
public abstract class RemoteModel {
	/** Base model names used by {@link #matchesBaseModelName(String)}. */
	private static final Map<ModelType, String> privateModelNames = new EnumMap<>(ModelType.class);
	/** Model names keyed by base model. */
	@KeepOtherwise
	@NonNull
	public static final Map<ModelType, String> modelNames = new EnumMap<>(ModelType.class);
	/** The name set through {@link #setResolvedName(String)}. */
	private String resolvedName;

	/** Model name which is only available for cloud models. */
	@Nullable2
	private final String modelName;

	/** Base model of the model. */
	@Nullable2
	private final ModelType baseModel;

	/** Type of the model. */
	private final ModelCategory modelType;
	/**
	 * Base constructor for a remote model. Exactly one of the cloud model name and the base model
	 * must be set.
	 */
	@InternalApi
	protected RemoteModel(
		@Nullable2 String cloudModelName, @Nullable2 ModelType baseModel, @NonNull ModelCategory modelType) {
		// True only when exactly one is set: an empty name with a base model, or a non-empty name
		// with none. Both set or neither set fail.
		boolean onlyOneSet = TextUtils.isEmpty(cloudModelName) == (baseModel != null);
		Preconditions2.checkArgument(onlyOneSet, "One of cloud model name and base model cannot be empty");
		this.modelName = cloudModelName;
		this.baseModel = baseModel;
		this.modelType = modelType;
	}
	@InternalApi
	public boolean matchesBaseModelName(@NonNull String baseModelSource) {
		// A cloud model never matches, and a base model with no entry in privateModelNames never
		// matches either.
		return baseModel != null && baseModelSource.equals(privateModelNames.get(baseModel));
	}
	/** Returns the resolved model name. */
	@InternalApi
	@NonNull
	public String getResolvedName() {
		// Null until setResolvedName is called, despite the non-null annotation.
		return resolvedName;
	}
	/**
	 * Returns the name of the model or null if model is not cloud model.
	 */
	@InternalApi
	@Nullable2
	public String getModelName() {
		return modelName;
	}
	/** Returns effective model name, regardless of whether this is a base or cloud model. */
	@InternalApi
	@NonNull
	public String getEffectiveName() {
		// For a base model this reads the public modelNames map and gives null if no entry was put
		// for that base model.
		return modelName != null ? modelName : modelNames.get(baseModel);
	}
	/**
	 * Returns model name, used to disambiguate between base models.
	 */
	@InternalApi
	@NonNull
	public String getBaseModelId() {
		// Base models get a prefixed id so they cannot equal a cloud model name; for example a
		// modelNames entry "X" gives "COM.GOOGLE.BASE_X".
		return modelName != null ? modelName : "COM.GOOGLE.BASE_" + modelNames.get(baseModel);
	}
	@InternalApi
	@NonNull
	public ModelCategory getModelType() {
		return modelType;
	}
	@InternalApi
	public boolean hasBaseModel() {
		return baseModel != null;
	}
	@InternalApi
	public void setResolvedName(@NonNull String resolvedName) {
		this.resolvedName = resolvedName;
	}
	/**
	 * Compares name, base model and category only; resolvedName is left out, so models differing
	 * only in it are equal.
	 */
	@Override
	public boolean equals(@Nullable2 Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof RemoteModel)) {
			return false;
		}
		RemoteModel that = (RemoteModel) obj;
		return ObjectHelpers.areEqual(modelName, that.modelName)
			&& ObjectHelpers.areEqual(baseModel, that.baseModel)
			&& ObjectHelpers.areEqual(modelType, that.modelType);
	}
	@Override
	public int hashCode() {
		return ObjectHelpers.hash(modelName, baseModel, modelType);
	}

	@NonNull
	@Override
	public String toString() {
		ObjectDescription description = ObjectDescriptions.create("RemoteModel");
		description.add("modelName", modelName);
		description.add("baseModel", baseModel);
		description.add("modelType", modelType);
		return description.toString();
	}
}
