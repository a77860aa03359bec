/*
 * Walks a collection of UserBMPData and yields each user's id as a Long. Each element passes
 * through BeanConverterUtil.beanToValueObj and is cast back before getUserId is read.
 */
package model.transferobjects;

import java.util.Collection;
import java.util.Iterator;

import model.BeanConverterUtil;
import model.interfaces.UserBMPData;

public class IMUserIterator implements Iterator<java.lang.Long>{

	private Integer count = null;
	
	private Iterator<UserBMPData> iterator;

	public IMUserIterator (Collection<UserBMPData> col) {
		iterator = col.iterator();
		// The size is taken once here, so count() keeps reporting the starting size after next()
		// or remove().
		count = col.size();
	}
	
	public boolean hasNext() {
		return iterator.hasNext();
	}

	public Long next() {
		UserBMPData user = (UserBMPData) BeanConverterUtil.beanToValueObj(iterator.next());
		return user.getUserId();
	}

	public void remove() {
		iterator.remove();
	}
	
	public Integer count() {
		return count;
	}

}
