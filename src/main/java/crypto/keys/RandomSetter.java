package crypto.keys;

import java.security.SecureRandom;

/**
 * 随机数设置接口
 */
public interface RandomSetter {
    /**
     * 设置随机数生成器
     * @param random 安全随机数生成器
     */
    void setRandom(SecureRandom random);
}
