/*
 * Draws a respawn button whose look fades with an alpha set from outside and grows with an eased
 * hover value. RealisticDeathScreen sets the alpha each frame through setAlphaProgress. Each
 * render call then updates the hover state and plays a sound on the frame hover starts. It paints
 * the glow, background, border and centered text in that order, so each later layer sits on top.
 */
package com.example.examplemod.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;

public class AnimatedRespawnButton extends Button {
    /**
     * Eased toward 0 or 1 once per render call, so the animation speed follows the frame rate
     * rather than elapsed time.
     */
    private float hoverProgress = 0.0f;
    private float alphaProgress = 0.0f;
    /**
     * Holds the previous frame's hover state, so the sound plays only on the change into hover.
     */
    private boolean wasHovered = false;

    public AnimatedRespawnButton(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message, onPress);
    }

    /**
     * Clamped to 0..1 so every alpha product below stays within one byte.
     */
    public void setAlphaProgress(float alpha) {
        this.alphaProgress = Mth.m_14036_(alpha, 0.0f, 1.0f);
    }

    @Override
    public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        if (!this.f_93624_ || alphaProgress <= 0.01f) return;
        
        boolean currentlyHovered = this.m_198029_() && this.f_93623_;
        
        if (currentlyHovered && !wasHovered) {
            // Play a pleasant hover sound
            Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_12490_, 1.5F, 0.35f));
        }
        wasHovered = currentlyHovered;
        
        float targetHover = currentlyHovered ? 1.0f : 0.0f;
        // Smooth animation easing
        hoverProgress += (targetHover - hoverProgress) * 0.25f;
        
        // Truncation grows the box in whole pixels: hover 0.4375, two frames from rest, gives
        // expand 1, and full hover gives 3.
        int expand = (int)(hoverProgress * 3.0f); // 3px expansion on hover
        
        int currentX = this.f_93620_ - expand;
        int currentY = this.f_93621_ - expand;
        int currentWidth = this.f_93618_ + expand * 2;
        int currentHeight = this.f_93619_ + expand * 2;
        
        // Draw soft beautiful glow when hovered
        if (hoverProgress > 0.01f) {
            // At full fade and full hover the glow alpha is 110, drawn as one white rectangle that
            // reaches 2 to 4 pixels past the button.
            int glowAlpha = (int)(110 * alphaProgress * hoverProgress);
            int glowColor = (glowAlpha << 24) | 0xFFFFFF;
            int glowPadding = 2 + (int)(hoverProgress * 2.0f);
            GuiComponent.m_93172_(poseStack, 
                currentX - glowPadding, currentY - glowPadding, 
                currentX + currentWidth + glowPadding, currentY + currentHeight + glowPadding, 
                glowColor);
        }
        
        // Clean background base
        int bgAlpha = (int)(255 * alphaProgress);
        
        // Light-gray background that brightens to white on hover.
        int bgGrayLevel = (int)(238 + (hoverProgress * 17));
        // Packs ARGB with the same gray in all three channels; gray runs from 238 at rest to 255
        // at full hover.
        int bgColor = (bgAlpha << 24) | (bgGrayLevel << 16) | (bgGrayLevel << 8) | bgGrayLevel;
        
        GuiComponent.m_93172_(poseStack, currentX, currentY, currentX + currentWidth, currentY + currentHeight, bgColor);
        
        // Render subtle accent border on hover
        if (hoverProgress > 0.01f) {
            int borderAlpha = (int)(180 * alphaProgress * hoverProgress);
            int borderColor = (borderAlpha << 24) | 0xCCCCCC;
            GuiComponent.m_93172_(poseStack, currentX, currentY, currentX + currentWidth, currentY + 1, borderColor); // top
            GuiComponent.m_93172_(poseStack, currentX, currentY + currentHeight - 1, currentX + currentWidth, currentY + currentHeight, borderColor); // bottom
            GuiComponent.m_93172_(poseStack, currentX, currentY, currentX + 1, currentY + currentHeight, borderColor); // left
            GuiComponent.m_93172_(poseStack, currentX + currentWidth - 1, currentY, currentX + currentWidth, currentY + currentHeight, borderColor); // right
        }
        
        // Render Text Message
        Font font = Minecraft.m_91087_().f_91062_;
        int textAlpha = (int)(255 * alphaProgress);
        int textColor = (textAlpha << 24) | 0x000000; // Black text on the light background
        int textWidth = font.m_92852_(this.m_6035_());
        // Centers the label inside the expanded box, treating the text as 8 pixels tall.
        int textX = currentX + (currentWidth - textWidth) / 2;
        int textY = currentY + (currentHeight - 8) / 2;
        
        font.m_92889_(poseStack, this.m_6035_(), textX, textY, textColor);
    }
}
