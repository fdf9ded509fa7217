/*
 * Sets configuration values by name; two parameter names are provided as constants.
 */
package crypto.keys;

/**
 * 加密提供者配置接口
 */
public interface ProviderConfig {
    String threadLocalEcImplicitlyCaName = "threadLocalEcImplicitlyCa";
    String ecImplicitlyCaName = "ecImplicitlyCa";

    void setParameter(String parameterName, Object parameterValue);
}
