/*
 * Two helpers that inspect an object's runtime class.
 */
package plus.jdk.common;

import java.lang.annotation.Annotation;

public class ReflectUtil
{

	/**
	 * Matches only interfaces listed directly on that class, not ones from superclasses.
	 */
	public static boolean isImplement(Object object, Class<?> clazz) {
		Class<?>[] interfaceArr = object.getClass().getInterfaces();
		boolean result = false;
		for(Class<?> item: interfaceArr){
			if(item == clazz){
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Null gives false; getAnnotation also sees Inherited annotations from superclasses.
	 */
	public static boolean annotated(Object object, Class<? extends Annotation> annotation) {
		if (object == null) {
			return false;
		}

		return object.getClass().getAnnotation(annotation) != null;
 	}
}
