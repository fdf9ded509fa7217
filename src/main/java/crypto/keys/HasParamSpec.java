package crypto.keys;

import params.PreferenceStore;

/**
 * 包含参数规范的接口
 */
public interface HasParamSpec {
    /**
     * 获取参数容器对象
     */
    public PreferenceStore getParameters();
}
