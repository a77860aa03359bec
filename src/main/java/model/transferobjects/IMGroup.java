/*
 * Holds one group's six fields as a serializable value. An instance can be built empty, from
 * separate values, from another IMGroup or from a GroupData. equals and hashCode use all six
 * fields with null-safe checks, so instances with the same values are equal and hash alike.
 * compareTo orders instances by name alone, ignoring case.
 */
package model.transferobjects;

import java.io.Serializable;

import model.interfaces.GroupData;

public class IMGroup implements Serializable, Comparable<IMGroup>  {

	/**
	 * Deserialization accepts a stream only while this value matches, so it stays fixed at 1.
	 */
	private static final long serialVersionUID = 1L;
	
	private java.lang.Short groupId;
	private java.lang.String name;
	private java.lang.String description;
	private java.lang.Boolean internal;
	private java.lang.Short parentGroupId;
	private java.lang.Short identifier;
	
	public IMGroup () {};
	
	/**
	 * Goes through the setters rather than assigning fields directly, so a setter override would
	 * also run during construction.
	 */
	public IMGroup (java.lang.Short groupId, java.lang.String name, java.lang.String description, java.lang.Boolean internal, java.lang.Short parentGroupId, java.lang.Short identifier) {
		
		setGroupId(groupId);
		setName(name);
		setDescription(description);
		setInternal(internal);
		setParentGroupId(parentGroupId);
		setIdentifier(identifier);
		
	}
	
	/**
	 * Copies references only; Short, String and Boolean are immutable, so the copy shares no state
	 * that can change. A null argument throws NullPointerException.
	 */
	public IMGroup (IMGroup otherData) {
		
		setGroupId(otherData.getGroupId());
		setName(otherData.getName());
		setDescription(otherData.getDescription());
		setInternal(otherData.getInternal());
		setParentGroupId(otherData.getParentGroupId());
		setIdentifier(otherData.getIdentifier());
		
	}
	
	/**
	 * Reads the same six getters from a GroupData, so a group converts to this form field for
	 * field; a null argument throws NullPointerException.
	 */
	public IMGroup (GroupData otherData) {
		
		setGroupId(otherData.getGroupId());
		setName(otherData.getName());
		setDescription(otherData.getDescription());
		setInternal(otherData.getInternal());
		setParentGroupId(otherData.getParentGroupId());
		setIdentifier(otherData.getIdentifier());
		
	}
	
	public java.lang.Short getGroupId () {
		return groupId;
	}
	
	public void setGroupId (java.lang.Short groupId) {
		this.groupId = groupId;
	}
	
	public java.lang.String getName () {
		return name;
	}
	
	public void setName (java.lang.String name) {
		this.name = name;
	}
	
	public java.lang.String getDescription () {
		return description;
	}
	
	public void setDescription (java.lang.String description) {
		this.description = description;
	}
	
	public java.lang.Boolean getInternal () {
		return internal;
	}
	
	public void setInternal (java.lang.Boolean internal) {
		this.internal = internal;
	}
	
	public java.lang.Short getParentGroupId () {
		return parentGroupId;
	}
	
	public void setParentGroupId (java.lang.Short parentGroupId) {
		this.parentGroupId = parentGroupId;
	}
	
	@Override
	public String toString()
	{
		// A sample result is {groupId=3 name=Admins description=null internal=true
		// parentGroupId=null identifier=1}, with null fields printed as the word null.
		final StringBuffer str = new StringBuffer( "{" );
		str.append( "groupId=" + getGroupId() + " "
			+ "name=" + getName() + " "
			+ "description=" + getDescription() + " "
			+ "internal=" + getInternal() + " "
			+ "parentGroupId=" + getParentGroupId() + " "
			+ "identifier=" + getIdentifier() );
		str.append( '}' );
		return( str.toString() );
	}

	/**
	 * Indicates whether some other object is "equal to" this one
	 * @return true if this object is the same as the obj argument, false otherwise.
	 */
	@Override
	public boolean equals(Object pOther)
	{
		// instanceof is false for null, so equals(null) returns false, and subclasses of IMGroup
		// also pass this check.
		if ( pOther instanceof IMGroup )
		{
			IMGroup lTest = (IMGroup) pOther;
			boolean lEquals = true;
		
			// The same pattern repeats for each field: two nulls count as equal, and otherwise the
			// wrapper's own equals decides, so a null here against a value there is unequal.
			if ( groupId== null )
			{
				lEquals = lEquals && ( lTest.groupId== null );
			}
			else
			{
				lEquals = lEquals && ( groupId.equals( lTest.groupId ) );
			}
		
			if ( name== null )
			{
				lEquals = lEquals && ( lTest.name== null );
			}
			else
			{
				lEquals = lEquals && ( name.equals( lTest.name ) );
			}
		
			if ( description== null )
			{
				lEquals = lEquals && ( lTest.description== null );
			}
			else
			{
				lEquals = lEquals && ( description.equals( lTest.description ) );
			}
		
			if ( internal== null )
			{
				lEquals = lEquals && ( lTest.internal== null );
			}
			else
			{
				lEquals = lEquals && ( internal.equals( lTest.internal ) );
			}
		
			if ( parentGroupId== null )
			{
				lEquals = lEquals && ( lTest.parentGroupId== null );
			}
			else
			{
				lEquals = lEquals && ( parentGroupId.equals( lTest.parentGroupId ) );
			}
		
			if ( identifier== null )
			{
				lEquals = lEquals && ( lTest.identifier== null );
			}
			else
			{
				lEquals = lEquals && ( identifier.equals( lTest.identifier ) );
			}
		
			return( lEquals );
		}
		else
		{
			return( false );
		}
	}
	
	/**
	 * Must be compatible to equals
	 */
	
	@Override
	public int hashCode ()
	{
		// Each field is folded in as result = 37 * result + hash, with 0 for null; if only groupId
		// = 5 is set, the first step gives 17 * 37 + 5 = 634. Ints wrap on overflow without error.
		int result = 17;
		
		result = 37 * result + ( groupId!= null ? groupId.hashCode() : 0 );
		result = 37 * result + ( name!= null ? name.hashCode() : 0 );
		result = 37 * result + ( description!= null ? description.hashCode() : 0 );
		result = 37 * result + ( internal!= null ? internal.hashCode() : 0 );
		result = 37 * result + ( parentGroupId!= null ? parentGroupId.hashCode() : 0 );
		result = 37 * result + ( identifier!= null ? identifier.hashCode() : 0 );
		
		return( result );
	}

	public int compareTo(IMGroup imgroup) {
        // Only the lowercased names are compared, so "Admins" and "admins" give 0 although equals
        // may still be false. A null name on either side throws NullPointerException.
        return this.getName().toLowerCase().compareTo( imgroup.getName().toLowerCase());
	}
	
	/**
	 * Gives the same result as the copy constructor: a new instance with the same field
	 * references.
	 */
	public IMGroup cloneObject() {
		return new IMGroup(groupId, name, description, internal, parentGroupId, identifier);
	}
	/**
	 * @return the identifier
	 */
	public java.lang.Short getIdentifier() {
		return identifier;
	}
	/**
	 * @param identifier the identifier to set
	 */
	public void setIdentifier(java.lang.Short identifier) {
		this.identifier = identifier;
	}
	
}
