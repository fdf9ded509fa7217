package app.dict.listeners;

import com.altatro.dict.adapter.TransResultAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of TransResultFragment's adapter: builds it through the fragment's bridge on first use.
 */
public final class TransResultAdapterFactory implements Function0<TransResultAdapter> {

    public final TransResultFragment fragment;

    public TransResultAdapterFactory(TransResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public TransResultAdapter invoke() {
        // The lazy holder calls this on first use only, and later reads get the same adapter.
        return TransResultFragment.callCreateAdapter(fragment);
    }
}
