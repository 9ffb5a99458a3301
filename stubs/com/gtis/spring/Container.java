/*
 * Stand-in for the maker's Spring helper (com.gtis.spring.Container): declared as a bean in the
 * root context, it keeps that context and looks beans up in it by name.
 */
package com.gtis.spring;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class Container implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    public static Object getBean(String name) {
        return context.getBean(name);
    }
}
