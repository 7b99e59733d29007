// Stand-in for the hotel server: its plug-in manager, calling the listeners' @EventHandler methods.
package com.eu.habbo.plugin;

import com.eu.habbo.Emulator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginManager
{
    private final Map<Class<?>, List<Object[]>> handlers = new HashMap<>();

    /**
     * This stub ignores the plugin argument, while the server keeps each plugin's handlers under
     * that plugin.
     */
    public void registerEvents(HabboPlugin plugin, EventListener listener)
    {
        for (Method method : listener.getClass().getMethods())
        {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
            {
                this.handlers.computeIfAbsent(method.getParameterTypes()[0], k -> new ArrayList<>()).add(new Object[]{listener, method});
            }
        }
    }

    public void fireEvent(Event event)
    {
        for (Object[] handler : this.handlers.getOrDefault(event.getClass(), new ArrayList<>()))
        {
            try
            {
                ((Method) handler[1]).invoke(handler[0], event);
            }
            catch (IllegalAccessException | InvocationTargetException e)
            {
                Emulator.getLogging().logErrorLine(e.getCause() != null ? e.getCause() : e);
            }
        }
    }
}
