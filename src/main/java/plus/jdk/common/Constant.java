/*
 * Declares an empty public class with no members.
 */
package plus.jdk.common;

public class Constant {

}
