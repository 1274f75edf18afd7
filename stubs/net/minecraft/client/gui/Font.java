// Stand-in for Minecraft's font: the JDK's, on the host's window.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Color;
import java.awt.Graphics2D;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Font {
    private final java.awt.Font font = java.awt.Font.decode("SansSerif-10");

    public int m_92852_(Component text) {
        return Minecraft.m_91087_().window.getGraphics().getFontMetrics(font).stringWidth(text.getString());
    }

    public void m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
        Graphics2D graphics = Minecraft.m_91087_().window.createGraphics();
        graphics.setFont(font);
        // A colour with no alpha bits draws invisibly here, whereas Minecraft's font treats such a
        // colour as opaque.
        graphics.setColor(new Color(color, true));
        graphics.drawString(text.getString(), x, y + 8);
        graphics.dispose();
    }
}
