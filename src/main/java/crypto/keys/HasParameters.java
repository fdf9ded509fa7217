/*
 * Exposes a key's AudioSessionManager parameters through two accessors.
 */
package crypto.keys;

import params.AudioSessionManager;

/**
 * 抽象出这种具有依赖于实现的参数化的键
 */
public interface HasParameters {
    /**
     * 获取参数
     */
    AudioSessionManager getParameters();
    AudioSessionManager getParams();
}
