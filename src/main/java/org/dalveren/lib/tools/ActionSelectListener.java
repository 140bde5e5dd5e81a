/*
 * Callback that receives an id and a name when an item is clicked.
 */
package org.dalveren.lib.tools;

public interface ActionSelectListener {
    void onClick(String id, String name);
}
