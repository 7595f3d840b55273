package com.veldania.souyue;

/**
 * Marks classes whose members are read by name (JSON models, JavaScript interfaces).
 */
public interface DontObfuscateInterface {
}
