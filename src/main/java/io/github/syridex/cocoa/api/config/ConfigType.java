/*
 * Config kinds for components; ConfigHelper gives a name-keyed value only to DEFAULT.
 */
package io.github.syridex.cocoa.api.config;

public enum ConfigType {

    NONE, DEFAULT, CUSTOM;
    
}
