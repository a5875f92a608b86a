package org.cocos2dx.javascript;

/** Typed event parameters as the game's JavaScript sends them to DevToDev and Facebook. */
final class Params {
    /** One of each type, an unknown type and an element missing its value: those two are skipped. */
    static final String TYPED = "[{\"name\":\"i\",\"type\":\"int\",\"value\":\"12\"},"
            + "{\"name\":\"l\",\"type\":\"long\",\"value\":\"5000000000\"},"
            + "{\"name\":\"d\",\"type\":\"double\",\"value\":\"1.5\"},"
            + "{\"name\":\"f\",\"type\":\"float\",\"value\":\"2.5\"},"
            + "{\"name\":\"s\",\"type\":\"string\",\"value\":\"sword\"},"
            + "{\"name\":\"b\",\"type\":\"bool\",\"value\":\"true\"},"
            + "{\"name\":\"m\",\"type\":\"int\"}]";

    static final String TYPED_LOGGED = "{ d=1.5:Double f=2.5:Float i=12:Integer l=5000000000:Long s=sword:String }";

    static final String WRONG_TYPE = "[{\"name\":\"i\",\"type\":\"int\",\"value\":\"twelve\"}]";
}
