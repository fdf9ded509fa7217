package apiinternal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.l0_2;
import com.google.android.gms.common.api.internal.m_2;

import annotation.Nullable;

/**
 * {@link l0_2} extension that declares the features it requires.
 */
public abstract class FeatureGatedTask extends l0_2 {


    /**
     * The flag value is passed to the superclass unchanged; this class adds only feature and
     * acceptance checks.
     */
    public FeatureGatedTask(int supportedFeatures) {
        super(supportedFeatures);
    }

    /**
     * Returns the {@link Feature features} required for the given entity, or null.
     */
    @Nullable
    public abstract Feature[] getRequiredFeatures(m_2 entity);

    /**
     * Returns whether this task accepts the given entity.
     */
    public abstract boolean accepts(m_2 entity);

}
