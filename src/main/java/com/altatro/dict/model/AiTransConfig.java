/*
 * Plain translation configuration with no logic: sections, three kinds of style lists and shared
 * settings. CommonConfig is an inner, non-static class, so each instance needs an enclosing
 * AiTransConfig.
 */
package com.altatro.dict.model;

import java.util.List;

public class AiTransConfig {

    public class CommonConfig{
        public String desc;
        public String model_compare_url;
    }

    public List<AiTransSection> sections;

    public List<AiDaldeLor> styles;

    public List<AiUserDaldeLor> user_styles;

    public List<AiOfficialDaldeLor> offical_styles;

    public CommonConfig common_config;


}
