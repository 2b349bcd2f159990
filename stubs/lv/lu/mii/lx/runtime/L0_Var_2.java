/* Stand-in for the runtime library's model variable: walks a set of EMF objects, bound to one at a time. */
package lv.lu.mii.lx.runtime;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

import lv.lu.mii.lx.repository.ILxModelRepository;

public class L0_Var_2 {
	
	/*Class name as package::Class*/
	final String className;
	final ILxModelRepository repo;
	
	/*The set walked, taken when a setFirst... call runs, and the position in it*/
	List<EObject> objects = new ArrayList<>();
	int position;
	
	public L0_Var_2(String className, ILxModelRepository repo) {
		this.className = className;
		this.repo = repo;
	}
	
	/**
	*	A new variable bound to other's current object alone.
	*/
	public L0_Var_2(L0_Var_2 other) throws L0_Var_2_Exception {
		this(other.className, other.repo);
		objects.add(other.getCurrent());
	}
	
	/**
	*	The object that the variable is bound to.
	*/
	public EObject getCurrent() throws L0_Var_2_Exception {
		if (position >= objects.size()) {
			throw new L0_Var_2_Exception("Variable of " + className + " is bound to no object");
		}
		return objects.get(position);
	}
	
	public boolean setFirstToRoot(String className) {
		objects = new ArrayList<>();
		for (EObject root : repo.getRootObjects()) {
			if (className.equals(root.eClass().getEPackage().getName() + "::" + root.eClass().getName())) {
				objects.add(root);
			}
		}
		position = 0;
		return !objects.isEmpty();
	}
	
	@SuppressWarnings("unchecked")
	public boolean setFirstFrom(L0_Var_2 from, String role) throws L0_Var_2_Exception {
		EObject source = from.getCurrent();
		EStructuralFeature feature = source.eClass().getEStructuralFeature(role);
		if (!(feature instanceof EReference)) {
			throw new L0_Var_2_Exception(source.eClass().getName() + " has no role " + role);
		}
		Object value = source.eGet(feature);
		objects = new ArrayList<>();
		if (feature.isMany()) {
			objects.addAll((List<EObject>) value);
		} else if (value != null) {
			objects.add((EObject) value);
		}
		position = 0;
		return !objects.isEmpty();
	}
	
	public boolean moveNext() {
		position++;
		return position < objects.size();
	}
	
	public String getStringAttributeValue(String name) throws L0_Var_2_Exception {
		EObject obj = getCurrent();
		EStructuralFeature feature = obj.eClass().getEStructuralFeature(name);
		if (!(feature instanceof EAttribute)) {
			throw new L0_Var_2_Exception(obj.eClass().getName() + " has no attribute " + name);
		}
		Object value = obj.eGet(feature);
		return value == null ? null : value.toString();
	}
	
	/**
	*	Deletes the current object from its container and from every reference to it.
	*/
	public void deleteObj() throws L0_Var_2_Exception {
		EcoreUtil.delete(getCurrent());
	}
}
