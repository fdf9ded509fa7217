package crypto.keys;

import params.CurveSpec;

/**
 * 椭圆曲线参数接口
 */
public interface CurveParameters {
    /**
     * 获取参数信息
     */
    CurveSpec getCurveSpec();

    /**
     * 获取参数名称
     */
    String getName();

    /**
     * 获取参数描述信息
     */
    String getDescription();

    /**
     * 获取曲线OID标识信息
     */
    String getOid();
}
